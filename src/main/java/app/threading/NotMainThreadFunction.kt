/*
 * Returns true when the caller is off the main looper's thread. The receiver and reference
 * metadata are ignored.
 */
package app.threading

import android.os.Looper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

class NotMainThreadFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Boolean> {
    override fun invoke(): Boolean {
        return !Looper.getMainLooper().isCurrentThread()
    }
}
