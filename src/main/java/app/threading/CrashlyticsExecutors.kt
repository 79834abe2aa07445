/*
 * Holds task queues over two executor services, plus a shared ThreadAsserter that checks which
 * thread code runs on. Both background queues wrap the same background executor, and the blocking
 * queue wraps the other one. A failed check never throws: only then does it build its message, and
 * it logs it at debug level under FirebaseCrashlytics when that tag is loggable.
 */
package app.threading

import android.util.Log
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ExecutorService
import kotlin.jvm.functions.Function0

class CrashlyticsExecutors(
    backgroundExecutorService: ExecutorService,
    blockingExecutorService: ExecutorService
) {
    val backgroundQueue: TaskQueue =
        TaskQueue(backgroundExecutorService)
    val secondaryBackgroundQueue: TaskQueue =
        TaskQueue(backgroundExecutorService)

    init {
        Tasks.forResult<Any?>(null)
    }

    val blockingQueue: TaskQueue =
        TaskQueue(blockingExecutorService)

    class ThreadAsserter {
        /** Logs the message when the thread check fails. */
        fun assertCondition(function: Function0<Boolean>, message: Function0<String>) {
            if (!function()) {
                val text = message()
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", text, null)
                }
            }
        }

        fun currentThreadName(): String {
            return Thread.currentThread().name
        }
    }

    companion object {
        @JvmField
        val asserter: ThreadAsserter = ThreadAsserter()

        @JvmStatic
        fun assertBackgroundThread() {
            // Pairs the background-name check with its message. On any other thread this at most
            // logs, and the caller continues.
            asserter.assertCondition(
                BackgroundThreadFunction(0, asserter, ThreadAsserter::class.java, "isBackgroundThread", "isBackgroundThread()Z", 0),
                BackgroundThreadMessage.INSTANCE
            )
        }
    }
}
