/*
 * Checks, through its ThreadAsserter receiver, that the current thread's name begins with the
 * background-thread prefix. The reference metadata passed in does not affect the result.
 */
package app.threading

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

class BackgroundThreadFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Boolean> {
    override fun invoke(): Boolean {
        return (receiver as CrashlyticsExecutors.ThreadAsserter).currentThreadName()
            .startsWith("Firebase Background Thread #")
    }
}
