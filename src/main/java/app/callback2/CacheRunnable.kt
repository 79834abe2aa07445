/*
 * Runs one of three deferred jobs, chosen by kind, on a target with one argument. It can deliver a
 * loaded typeface to a holder's callback, hand a queued event to its queue, or upload a key
 * through KeyUploader unless the key's hash matches the last one sent. The secondary constructor
 * fixes kind 1, so an event and its queue can be posted directly.
 */
package app.callback2

import android.graphics.Typeface

import app.config.AppSettings
import app.crash.CrashReporter
import app.events.EventQueue
import app.events.QueuedEvent
import app.fonts.FontLoader
import app.hashing.HashUtils
import app.keys.KeyUploader

import com.facebook.AccessToken

class CacheRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    constructor(obj: QueuedEvent, queue: EventQueue) : this(1, queue, obj)

    override fun run() {
        when (kind) {
            0 -> {
                val filter = target as FontLoader.TypefaceHolder
                val font = argument as Typeface
                // A holder with no callback drops the typeface.
                filter.callback?.onTypefaceRetrieved(font)
            }
            1 -> {
                (target as EventQueue).process(argument as QueuedEvent)
            }
            else -> {
                val instance = target as KeyUploader
                val key = argument as String
                // CrashReporter.isBlocked gates both this job and the read of lastKeyHash; blocked
                // work is skipped, and any Throwable is reported rather than thrown.
                if (!CrashReporter.isBlocked(this)) {
                    try {
                        val hash = HashUtils.hash("MD5", key.toByteArray())
                        val tk = AccessToken.getCurrentAccessToken()
                        // Skip sending when the key hash matches the last one sent
                        if (hash != null) {
                            // lastHash stays null when its read is blocked or fails, so the key is
                            // sent again.
                            var lastHash: String? = null
                            if (!CrashReporter.isBlocked(KeyUploader::class.java)) {
                                try {
                                    lastHash = instance.lastKeyHash
                                } catch (t: Throwable) {
                                    CrashReporter.report(t, KeyUploader::class.java)
                                }
                            }
                            if (hash == lastHash) {
                                return
                            }
                        }
                        // Reached when hashing returned null or the hash differs from the last
                        // one; the access token is null when no user is logged in.
                        instance.send(
                            KeyUploader.Requests.build(
                                key,
                                tk,
                                AppSettings.getAppId()
                            ),
                            hash
                        )
                    } catch (t: Throwable) {
                        CrashReporter.report(t, this)
                    }
                }
            }
        }
    }
}
