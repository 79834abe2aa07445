/*
 * Sets up the engine passed to c: it registers plugins unless the delegate's flag is set, then
 * attaches handlers under three channel names. Only the live chat handler acts; it starts
 * LiveChatActivity with values taken from the incoming call.
 */
package com.evneren.togel4d

import B5.q_2
import android.content.Intent
import androidx.fragment.app.L_2
import p2.a_2
import r5.k

class MainActivity : k() {

    val versionUpdateChannel = "com.evneren.togel4d/versionUpdate"
    val liveChatChannel = "com.evneren.togel4d/livechat"
    val appearanceChannel = "com.evneren.togel4d/appearance"

    override fun c(flutterEngine: s5.c_2) {
        // Register the plugins on the engine unless the delegate's flag is set
        val delegate = d
        if (delegate == null || !delegate.r0.g) {
            a_2.z(flutterEngine)
        }

        // Appearance channel
        q_2(flutterEngine.c.B, appearanceChannel)
            .b { _, _ -> }

        // Live chat channel: opens the chat screen
        q_2(flutterEngine.c.B, liveChatChannel)
            .b { call, _ ->
                val intent = Intent(this, LiveChatActivity::class.java)
                // The call's "id" and "name" arguments are forwarded under the same keys
                // LiveChatActivity reads back from its intent.
                intent.putExtra("id", call.argument<String>("id"))
                intent.putExtra("name", call.argument<String>("name"))
                startActivity(intent)
            }

        q_2(flutterEngine.c.B, versionUpdateChannel)
            .b { _, _ -> }
    }

    /**
     * A property initializer registers this during construction, before the activity is started,
     * which is when registerForActivityResult must be called.
     */
    val activityLauncher = registerForActivityResult(L_2(2)) { }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
