/*
 * Checks that the current thread's name begins with the blocking-thread prefix. Only the receiver
 * is supplied, and it must be a ThreadAsserter; the reference metadata is fixed.
 */
package app.threading

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

class BlockingThreadFunction(receiver: Any?) :
    FunctionReference(0, receiver, CrashlyticsExecutors.ThreadAsserter::class.java, "isBlockingThread", "isBlockingThread()Z", 0),
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return (receiver as CrashlyticsExecutors.ThreadAsserter).currentThreadName()
            .startsWith("Firebase Blocking Thread #")
    }
}
