/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a kind with an
 * untyped target and argument, and run casts both to the types that kind expects, so a mismatched
 * pair throws ClassCastException. The cases cover result delivery, fragment transition
 * bookkeeping, a one-time provider hand-off, completing a task from a FirebaseMessaging call,
 * settings and strict-mode handling, and user messages or toasts.
 */
package app.dispatch2

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.I_2
import androidx.fragment.app.b_2

import app.base.BaseBottomSheetFragment
import app.base.BaseViewModel
import app.deferred.ProviderHolder
import app.holders.Supplier
import app.results.Result
import app.results.ResultCallback
import app.settings.SettingsStore
import app.strictmode.PolicyViolation

import com.appsflyer.internal.AFj1sSDK
import com.appsflyer.internal.AFj1tSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

// Runs one of several deferred actions, chosen by kind, on the given target and argument.
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ResultCallback).deliver(argument as Result)
            1 -> (target as b_2).a(argument as I_2.c_2)
            2 -> {
                val operation = target as I_2.c_2
                val effect = argument as b_2.g_2
                // Logs only when FragmentManager verbose logging (level 2, Log.VERBOSE) is
                // enabled.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
                operation.c(effect)
            }
            3 -> {
                val effect = target as b_2.g_2
                val container = argument as ViewGroup
                // Each entry of effect.c is cast to b_2.h_2, and entries whose fragment has no
                // view are skipped.
                for (info in effect.c) {
                    val operation = (info as b_2.h_2).a
                    val view = operation.c.view
                    if (view != null) {
                        operation.a.a(view, container)
                    }
                }
            }
            4 -> {
                val controller = target as I_2
                val operation = argument as I_2.b_2
                // The operation is dropped from both b and c of the controller, and a missing
                // entry is a no-op.
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
            5 -> {
                val holder = target as ProviderHolder
                val supplier = argument as Supplier
                // The guard makes the hand-off one-shot: a second call throws before any state
                // changes.
                if (holder.delegate !== ProviderHolder.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and the supplier installed under the holder's lock,
                // so both fields change together; the handler is then called outside the lock.
                val handler = synchronized(holder) {
                    val pending = holder.handler
                    holder.handler = null
                    holder.delegate = supplier
                    pending
                }
                // A handler must have been registered beforehand, or the !! throws
                // NullPointerException after the supplier is already installed.
                handler!!.provide(supplier)
            }
            6 -> AFj1sSDK.e(target as AFj1sSDK, argument as Runnable)
            7 -> AFj1tSDK.a(target as AFj1tSDK, argument as Context)
            8 -> {
                val messaging = target as FirebaseMessaging
                val completion = argument as TaskCompletionSource<Any?>
                // Any Exception from the call fails the task instead of escaping run, while Errors
                // still propagate.
                try {
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            // Clears the flag named by the argument by setting it to false.
            9 -> (target as SettingsStore).setFlag(argument as String, false)
            10 -> {
                val fragmentName = target as String?
                val violation = argument as PolicyViolation
                // Logs the violation with the fragment name, then rethrows it so the PENALTY_DEATH
                // policy ends the thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                throw violation
            }
            11 -> {
                val screen = target as BaseViewModel
                // The resource id is resolved to text through the view model before display, and a
                // null id throws at the !!.
                val messageRes = argument as Int?
                screen.showMessage(screen.getString(messageRes!!))
            }
            12 -> (target as BaseViewModel).showMessage(argument as String)
            else -> {
                // Every kind above 12 lands here. The toast uses duration 0 (Toast.LENGTH_SHORT),
                // and requireActivity throws when the fragment is not attached.
                val fragment: Fragment = target as BaseBottomSheetFragment
                val message = argument as String?
                Toast.makeText(fragment.requireActivity(), message, 0).show()
            }
        }
    }
}
