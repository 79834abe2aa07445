package com.evneren.togel4d.common.service

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.affiliate.SignalManager
import com.evneren.togel4d.common.data.FCMMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

/**
 * A push's data (title, body, type) goes out as the BO_STATUS_UPDATE signal with the message as its
 * "OBJECT" extra; the screen in front shows it (StatusUpdateConsumer 0). Pushes arrive off the main
 * thread, so the signal is sent on it.
 */
class PushMessagingService : FirebaseMessagingService() {

    private val signalManager: SignalManager by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // A missing key gives a null field, and the message is still sent.
        val fcmMessage = FCMMessage(data["title"], data["body"], data["type"])
        // Posting to the main looper makes signal observers run on the main thread.
        Handler(Looper.getMainLooper()).post {
            signalManager.post("BO_STATUS_UPDATE", Intent().putExtra("OBJECT", fcmMessage))
        }
    }
}
