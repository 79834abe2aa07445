package com.evneren.togel4d

import B5.q_2
import p2.a_2
import r5.k
import s5.c_2

class CustomMainActivity : k() {

    val appearanceChannel = "com.evneren.togel4d/appearance"

    /**
     * The appearance channel is registered on every engine, even when plugin registration is
     * skipped.
     */
    override fun c(flutterEngine: c_2) {
        // Register the plugins on the engine unless the delegate's flag is set
        val delegate = d
        if (delegate == null || !delegate.r0.g) {
            a_2.z(flutterEngine)
        }

        // The handler ignores every call and never replies.
        q_2(flutterEngine.c.B, appearanceChannel)
            .b { _, _ -> }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
