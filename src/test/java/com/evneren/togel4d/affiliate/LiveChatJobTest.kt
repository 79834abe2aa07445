package com.evneren.togel4d.affiliate

import com.evneren.togel4d.LiveChatActivity
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.openLiveChat
import com.evneren.togel4d.host.openMainScreen
import com.evneren.togel4d.host.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * From the Live chat tab the user taps the live chat entry and the chat screen opens; a guest's chat opens
 * with the name "null".
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatJobTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun userOpensLiveChat() {
        AppHost().use { host ->
            host.startSignedIn()
            host.openLiveChat()

            val chat = host.current as LiveChatActivity
            // The licence id comes from the backend as served.
            assertEquals("/livechat", chat.licenseId)
            // A signed-in chat carries the user's name, demo.
            assertEquals("demo", chat.name)
        }
    }

    @Test
    fun guestOpensLiveChat() {
        AppHost().use { host ->
            host.openMainScreen()
            host.openLiveChat()

            val chat = host.current as LiveChatActivity
            // A guest has no user name, so the screen receives the text "null", not an empty
            // value.
            assertEquals("null", chat.name)
        }
    }
}
