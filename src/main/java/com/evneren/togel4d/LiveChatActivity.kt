package com.evneren.togel4d

import A4.r_2
import V4.a_2
import V4.f_2
import android.os.Bundle
import android.view.View
import com.livechatinc.inappchat.ChatWindowView
import j.j_2

class LiveChatActivity : j_2() {

    lateinit var licenseId: String
    lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_chat)

        intent?.let {
            // getStringExtra returns null for a missing extra, and toString() then turns it into
            // the text "null", so licenseId and name are always initialised once an intent is
            // present.
            licenseId = it.getStringExtra("id").toString()
            name = it.getStringExtra("name").toString()
        }

        val chatWindowView = findViewById<ChatWindowView>(R.id.chat_window_view)
        // Built after the extras are read, since reading the lateinit fields before assignment
        // would throw.
        val chatWindowConfiguration = a_2().apply {
            a = this@LiveChatActivity.licenseId
            b = this@LiveChatActivity.name
        }
        chatWindowView.setUpWindow(chatWindowConfiguration)
        chatWindowView.setUpListener(r_2(this@LiveChatActivity, chatWindowView, 20, false))
        chatWindowView.d()
        chatWindowView.setVisibility(View.VISIBLE)

        // The post runs only when B is non-null, otherwise it is skipped.
        chatWindowView.takeIf { view -> view.B != null }?.post(f_2(chatWindowView, 1))
    }
}
