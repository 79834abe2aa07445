/*
 * Packs several listener roles into one class, all reading the same three fields. `kind` picks a
 * branch, and `first` and `second` hold the objects that branch casts them to. The constructors
 * fill those slots per kind; the one-argument form gives kind 8 an `AtomicReference` and a fresh
 * `t.a_2`. `onComplete` either drops a finished `TaskCompletionSource` from a registry or opens a
 * reCAPTCHA page from the task result. `accept` turns a network `Throwable` into an `ErrorInfo`
 * for the callback in `second`, `toDrawable` builds bitmap drawables along a chain, and
 * `onSuccess` notifies token listeners.
 */
package app.dialog

// Not built (listed in build/not-built.txt): the parts R8 merged into MultiCallback that no app code
// reaches. The Fresco drawable factory, datatransport provider, Firebase Auth reCAPTCHA / task
// registry callbacks and FirebaseInstanceId token listener are library code; accept is the HTTP
// error mapper that app.network.ApiClient2 now carries (its built copy).

import io.reactivex.rxjava3.functions.Consumer
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import app.json.JsonConverter
import app.network.ApiClient2
import com.evneren.togel4d.R
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.ErrorResponse
import com.evneren.togel4d.server.response.RootResponse
import com.google.android.gms.internal.firebase_auth_api.zzadv
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicReference

class MultiCallbackLibraryParts : OnCompleteListener<Any?>,
    Z3.b_2<Any?>,
    Consumer<Any>,
    OnSuccessListener<Any?> {

    /**
     * Picks the branch of `onComplete` only; every other method ignores it and relies on `first`
     * and `second` alone.
     */
    val kind: Int
    var first: Any?
    var second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 5, storing `source` in `first` and a one-element list wrapping it in `second`.
     */
    constructor(source: b6.a_2) {
        kind = 5
        first = source
        second = arrayListOf(b6.b_2(source, intArrayOf(1)))
    }

    /**
     * Any kind other than 8 leaves both slots null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        if (kind == 8) {
            first = AtomicReference<Any>()
            second = t.a_2<Any, Any>()
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> {
                val registry = first as K4.e_2
                // The removal holds the lock on `registry.f`, so other code synchronizing on that
                // object sees the set change as one step.
                synchronized(registry.f) {
                    registry.e.remove(second as TaskCompletionSource<*>)
                }
            }
            else -> {
                val activity = first as RecaptchaActivity
                val applicationId = second as String
                RecaptchaActivity.c
                val viewIntent = Intent("android.intent.action.VIEW")
                // When no activity can handle a VIEW intent, the page cannot open, so the error is
                // logged and `zzadv.zzb` is called with the application id instead.
                if (activity.getPackageManager().resolveActivity(viewIntent, 0) == null) {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    zzadv.zzb(activity, applicationId)
                } else {
                    val queryIntentServices = activity.getPackageManager()
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // With no Custom Tabs service installed, the task's result URI opens in a
                    // plain browser in a new task, tagged with the application id and kept out of
                    // history.
                    if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                        val browserIntent = Intent("android.intent.action.VIEW", task.getResult() as Uri?)
                        browserIntent.putExtra("com.android.browser.application_id", applicationId)
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(browserIntent)
                    } else {
                        val customTabsIntent = Intent("android.intent.action.VIEW")
                        // The intent was just created, so the session extra is never present and a
                        // null session binder is always added; that extra is what makes the VIEW
                        // intent a Custom Tabs request.
                        if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val sessionBundle = Bundle()
                            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null as IBinder?)
                            customTabsIntent.putExtras(sessionBundle)
                        }
                        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        customTabsIntent.putExtras(Bundle())
                        customTabsIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        customTabsIntent.setData(task.getResult() as Uri?)
                        // Launched through `G.a_2` with no options bundle, carrying the same
                        // result URI and the same no-history and new-task flags as the browser
                        // branch.
                        G.a_2.startActivity(activity, customTabsIntent, null as Bundle?)
                    }
                }

            }
        }
    }

    /**
     * Only a `w3.c_2` source becomes a drawable here; any other type passes to the next callback
     * held in `second`, or yields null at the end of the chain.
     */
    fun toDrawable(imageSource: w3.b_2): Drawable? {
        val next = second as MultiCallback?
        try {
            B3.b_2.a()
            if (imageSource is w3.c_2) {
                var bitmapDrawable: Drawable? = BitmapDrawable(first as Resources?, imageSource.T())
                // The plain `BitmapDrawable` is kept when `r()` is 0 or -1 and `n0()` is 0 or 1;
                // any other value of either makes `e3.j_2` wrap it with both values.
                if (imageSource.r() != 0 && imageSource.r() != -1 || imageSource.n0() != 1 && imageSource.n0() != 0) {
                    bitmapDrawable =
                        e3.j_2(bitmapDrawable, imageSource.r(), imageSource.n0())
                }
                return bitmapDrawable
            }
            return if (next == null) {
                null
            } else next.toDrawable(imageSource)
        } finally {
            // `B3.b_2.a()` runs on entry and again in `finally`, so the closing call happens on
            // every return and on every thrown exception.
            B3.b_2.a()
        }
    }

    override fun get(): Any? {
        // Builds a new `e4.h_2` on each call; a null `e4.e_2.a` throws with the message shown
        // instead of passing null on.
        return e4.h_2(
            F2.c_2(),
            A6.b_2(27),
            e4.e_2.a ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method"),
            (first as R6.a_2<*>).get() as e4.m_2,
            second as R6.a_2<*>
        )
    }

    override fun accept(value: Any) {
        val throwable = value as Throwable
        val errorCode1 = 0
        // Only the no-internet branch reports 502; every other fallback uses code 0.
        val errorCode = 502
        throwable.message
        // `SocketTimeoutException` is checked before `IOException` because it is a subclass; in
        // the other order, a timeout would be reported as no internet access.
        when (throwable) {
            is J7.k_2 -> {
                val response = throwable.a
                val errorBody = response?.c?.string()
                // The code is 0 when the error carries no response, so that case skips the 401
                // branch and goes on to parsing.
                val code = if (response != null) response.a.d else 0
                // A 401 clears the session, restarts at the splash screen in a cleared task, shows
                // the session-expired toast, and returns without calling the error callback in
                // `second`.
                if (code == 401) {
                    // Unauthorized: clear the session and go back to the splash screen
                    (first as ApiClient2).session.clear()
                    val context = (first as ApiClient2).context
                    val intent = Intent(context, CustomSplashScreenActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                    Toast.makeText(
                        context,
                        context.getString(R.string.session_expired),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                // Parse the error body as ErrorResponse, falling back to RootResponse, then to a generic error
                val errorInfo: ErrorInfo =
                    try {
                        // Example: a body that fails to parse as `ErrorResponse` but parses as
                        // `RootResponse` yields that response's message and code; if both parses
                        // throw, the generic try-again message with code 0 is sent.
                        val errorResponse = JsonConverter.getInstance()
                            .b(ErrorResponse::class.java, errorBody) as ErrorResponse
                        ErrorInfo(
                            message = errorResponse.message,
                            code = errorResponse.code,
                            error = errorResponse.error
                        )
                    } catch (e: Exception) {
                        try {
                            val rootResponse = JsonConverter.getInstance()
                                .b(RootResponse::class.java, errorBody) as RootResponse
                            ErrorInfo(message = rootResponse.message, code = rootResponse.code)
                        } catch (e2: Exception) {
                            ErrorInfo(messageRes = R.string.something_went_wrong_please_try_again, code = errorCode1)
                        }
                    }

                (second as (ErrorInfo) -> Unit)(errorInfo)
            }

            is SocketTimeoutException -> {
                (second as (ErrorInfo) -> Unit)(
                    ErrorInfo(messageRes = R.string.connection_time_out, code = errorCode1)
                )
            }
            is IOException -> {
                (second as (ErrorInfo) -> Unit)(
                    ErrorInfo(messageRes = R.string.no_internet_access, code = errorCode)
                )
            }
            else -> {
                (second as (ErrorInfo) -> Unit)(
                    ErrorInfo(messageRes = R.string.something_went_wrong_please_try_again, code = errorCode1)
                )
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val instanceId = first as FirebaseInstanceId
        val storedToken = second as com.google.firebase.iid.a_2.a_3?
        val token = (result as z5.f_2).a()

        // Listeners are told only when no token was stored or the new token differs from the
        // stored one; an unchanged token notifies nobody.
        if (storedToken == null || token != storedToken.a) {
            for (listener in instanceId.h) {
                listener.a(token)
            }
        }
    }
}
