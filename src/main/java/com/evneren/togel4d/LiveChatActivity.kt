/*
 * Reads a licence id and visitor name from the launching intent and puts them in a
 * ChatWindowConfiguration. It then attaches that configuration and an events listener to the
 * layout's ChatWindowView, initializes the view and shows it.
 */
package com.evneren.togel4d

import androidx.appcompat.app.AppCompatActivity
import com.livechatinc.inappchat.ChatWindowConfiguration
import android.os.Bundle
import android.view.View
import com.livechatinc.inappchat.ChatWindowView

class LiveChatActivity : AppCompatActivity() {

    /**
     * These fields are set only from the intent in onCreate, and the configuration builder reads
     * them.
     */
    lateinit var licenseId: String
    lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_chat)

        intent?.let {
            // A missing extra becomes the literal text "null" through toString(), so these fields
            // never hold null.
            licenseId = it.getStringExtra("id").toString()
            name = (it.getStringExtra("name") as String?).toString()
        }

        val chatWindowView = findViewById<ChatWindowView>(R.id.chat_window_view)
        val chatWindowConfiguration = ChatWindowConfiguration.Builder().apply {
            // The qualified this is needed because inside apply the receiver is the Builder, not
            // the activity.
            setLicenceNumber(this@LiveChatActivity.licenseId)
            setVisitorName(this@LiveChatActivity.name)
        }.build()
        chatWindowView.setUpWindow(chatWindowConfiguration)
        chatWindowView.setUpListener(LiveChatEventsListener(this@LiveChatActivity, chatWindowView))
        chatWindowView.initialize()
        chatWindowView.setVisibility(View.VISIBLE)

        // The window is shown only once the view is initialized, otherwise the post is skipped.
        chatWindowView.takeIf { view -> view.isInitialized() }?.post { chatWindowView.showChatWindow() }
    }
}
