/*
 * Builds the background-thread debug message lazily, reading the current thread name only when
 * invoked. INSTANCE is the shared copy.
 */
package app.threading

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BackgroundThreadMessage(arity: Int) : Lambda<String>(arity), Function0<String> {
    override fun invoke(): String {
        return "Must be called on a background thread, was called on " + CrashlyticsExecutors.asserter.currentThreadName() + "."
    }

    companion object {
        @JvmField
        val INSTANCE = BackgroundThreadMessage(0)
    }
}
