/*
 * Runs one of ten small jobs as a Runnable, picked by kind. Each job casts target to the type it
 * needs, so a mismatched target throws ClassCastException. Kind 0 starts a ContextTask on a fresh
 * single-thread executor, kind 5 focuses a view and queues a follow-up, kind 8 guards a back press
 * against two framework failures, and the default flushes a dirty store to persistence. The
 * remaining kinds each forward target to one call.
 */
package app.tasks

import activity.BackPressHost
import app.installation.ResultHolder
import app.installation.ViewPoster
import metadata.ResourceLoader

/**
 * Runnable that performs one of several small tasks on [target], chosen by [kind].
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val ctx = target as android.content.Context
                // Zero core threads, a maximum of one and a 0 ms keep-alive mean the task starts a
                // new worker thread, which exits once the unbounded queue is empty.
                val singleThread = java.util.concurrent.ThreadPoolExecutor(
                    /* corePoolSize  */ 0,
                    /* maximumPoolSize */ 1,
                    0L,
                    java.util.concurrent.TimeUnit.MILLISECONDS,
                    java.util.concurrent.LinkedBlockingQueue<Runnable>(),
                )
                singleThread.execute(ContextTask(ctx, 0))
            }
            1 -> (target as ResultHolder).process()
            2 -> com.airbnb.lottie.LottieCompositionFactory.j(
                target as com.airbnb.lottie.parser.moshi.JsonReader,
            )
            3 -> com.airbnb.lottie.LottieDrawable.p(target as com.airbnb.lottie.LottieDrawable)
            4 -> {
                val arr = target as Array<com.appsflyer.internal.AFh1wSDK>
                com.appsflyer.AFLogger.b(arr)
            }
            5 -> {
                val view = target as android.view.View
                view.requestFocus()
                // The ViewPoster with kind 6 runs later on the view's message queue, after
                // requestFocus has returned, not inside this call.
                view.post(ViewPoster(view, 6))
            }
            6 -> {
                val layout = target as com.google.android.material.textfield.TextInputLayout
                layout.d.requestLayout()
            }
            7 -> {
                val messaging = target as com.google.firebase.messaging.FirebaseMessaging
                if (messaging.f.a()) {
                    messaging.i()
                }
            }
            8 -> {
                val host = target as BackPressHost
                // Ignores the two known failures of onBackPressed once the state
                // is saved or the host is gone; rethrows all others.
                try {
                    // Messages are matched by exact text, so any other wording of the same failure
                    // is rethrown.
                    BackPressHost.onBackPressed(host)
                } catch (ise: IllegalStateException) {
                    val msg = ise.message
                    if (msg == "Can not perform this action after onSaveInstanceState") return
                    throw ise
                } catch (npe: NullPointerException) {
                    val msg = npe.message
                    if (msg == "Attempt to invoke virtual method 'android.os.Handler " +
                        "android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        return
                    }
                    throw npe
                }
            }
            else -> {
                // Takes a snapshot of the store if it is marked dirty, clears the
                // mark and hands the snapshot to the loader.
                val sflRunnable = target as ResourceLoader.StoreSync
                sflRunnable.pendingTask.set(null)
                var snapshot: Map<*, *>? = null
                kotlin.synchronized(sflRunnable) {
                    // store uses the AtomicMarkableReference API: the mark is the dirty flag and
                    // the reference is the map being synced. A clean store leaves snapshot null,
                    // so nothing is written.
                    if (sflRunnable.store.isMarked) {
                        val dataStore = sflRunnable.store.reference
                        synchronized(dataStore) {
                            snapshot = java.util.Collections.unmodifiableMap(
                                java.util.HashMap<Any?, Any?>(dataStore.entries),
                            )
                        }
                        // The mark is cleared inside the lock on sflRunnable, so two concurrent
                        // runs cannot both capture the same dirty state.
                        sflRunnable.store.set(sflRunnable.store.reference, false)
                    }
                }
                if (snapshot != null) {
                    // The write runs outside both locks. If it throws, the mark has already been
                    // cleared.
                    sflRunnable.loader.persistence.write(
                        sflRunnable.loader.key,
                        snapshot,
                        sflRunnable.scope,
                    )
                }
            }
        }
    }
}
