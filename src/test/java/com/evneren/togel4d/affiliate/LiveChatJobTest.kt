package com.evneren.togel4d.affiliate

import androidx.recyclerview.widget.RecyclerView
import com.evneren.togel4d.LiveChatActivity
import com.evneren.togel4d.R
import com.evneren.togel4d.host.AppHost
import com.evneren.togel4d.host.openMainScreen
import com.evneren.togel4d.host.startSignedIn
import com.evneren.togel4d.host.tap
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
            val main = host.startSignedIn()
            main.tap(R.id.thirdConstraintLayout)
            host.settle()
            main.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            host.settle()

            val chat = host.current as LiveChatActivity
            assertEquals("/livechat", chat.licenseId)
            assertEquals("demo", chat.name)
        }
    }

    @Test
    fun guestOpensLiveChat() {
        AppHost().use { host ->
            val main = host.openMainScreen()
            main.tap(R.id.thirdConstraintLayout)
            host.settle()
            main.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            host.settle()

            val chat = host.current as LiveChatActivity
            assertEquals("null", chat.name)
        }
    }
}
