/*
 * Builds the blocking-thread message when invoked, naming the current thread. INSTANCE is the
 * shared copy.
 */
package app.threading

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BlockingThreadMessage(arity: Int) : Lambda<String>(arity), Function0<String> {
    override fun invoke(): String {
        return "Must be called on a blocking thread, was called on " + CrashlyticsExecutors.asserter.currentThreadName() + "."
    }

    companion object {
        @JvmField
        val INSTANCE = BlockingThreadMessage(0)
    }
}
