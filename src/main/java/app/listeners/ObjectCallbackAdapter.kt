package app.listeners

import android.os.Bundle
import android.util.Log
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.zzaf
import com.google.gson.JsonIOException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap
import platform.BundleSender
import platform.LoginClient.Callback
import tasks.TaskCompletionSource
import values.PendingValue
import core.ResponseError
import banner.BannerSlider
import com.google.gson.internal.ObjectConstructor
import com.google.android.gms.tasks.Continuation
import app.functional.Action
import app.functional.IoConsumer
import ui.DialogCallback
import ui.ResultHandler

class ObjectCallbackAdapter(
    val target: Any,
    val kind: Int,
) : DialogCallback,
    ResultHandler,
    Action,
    IoConsumer<Long>,
    Continuation<Bundle, Any?>,
    ObjectConstructor<Any>,
    Callback {

    constructor(user: zzaf) : this(Preconditions.checkNotNull(user), 8)

    // kind 4 holds a task source, every other kind a concurrent map
    constructor(kind: Int) : this(
        if (kind == 4) TaskCompletionSource<Any?>() else ConcurrentHashMap<Any, Any>(),
        kind
    )

    /**
     * Fails the wrapped task exactly once; a second call throws instead of overwriting the first
     * outcome.
     */
    fun setError(e: Exception?) {
        val source = target as TaskCompletionSource<*>
        // Completion flag, error and wakeup change under one lock so waiters never see a completed
        // task without its exception.
        synchronized(source.lock) {
            check(!source.completed) { "Cannot set the error on a completed task." }
            source.completed = true
            source.exception = e
            source.lock.notifyAll()
            source.notifyListeners()
        }
    }

    /**
     * Turns a registration reply bundle into a token, preferring "registration_id" over
     * "unregistered"; a missing task or missing result becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Bundle>?): Any? {
        val value = task?.getResult(IOException::class.java)
        val result = value ?: throw IOException("SERVICE_NOT_AVAILABLE")

        return when {
            result.getString("registration_id") != null -> result.getString("registration_id")
            result.getString("unregistered") != null -> result.getString("unregistered")
            else -> {
                val error = result.getString("error")
                // "RST" is mapped to its own message so callers can tell a reset from other
                // errors.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with no known key is logged with a stack trace and still reported as
                // unavailable.
                val text = result.toString()
                Log.w(
                    "FirebaseInstanceId",
                    "Unexpected response: $text", Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    override fun onItemSelected(data: Int) {
        target as BetOneConfirmationActivity
        target.itemSelectedEvent.emit(data)
    }

    override fun onItemRemoved(data: Int) {
        target as BetOneConfirmationActivity
        target.itemRemovedEvent.emit(data)
    }

    override fun onItemChanged(data: Int) {
        target as BetOneConfirmationActivity
        target.itemChangedEvent.emit(data)
    }

    /**
     * Kinds other than 0 and 5 are all treated as the settings screen, so any new kind must be
     * added here or its cast fails.
     */
    override fun onPositiveClick() {

        when (kind) {
            0 -> {
                target as ProfileActivity
                target.logoutEvent.emit(Unit)
            }

            5 -> {
                target as BetOneActivity
                target.confirmEvent.emit(Unit)
            }

            else -> {
                target as SettingActivity
                target.logoutEvent.emit(Unit)
            }
        }
    }

    override fun onNegativeClick() {
    }

    override fun onComplete(p0: Bundle?, error: ResponseError?) {
        target as BundleSender
        target.send(p0, error)
    }

    /**
     * Advances the banner one page per tick and wraps to the first page after the last; with no
     * items every tick resets to page 0.
     */
    override fun accept(p0: Long?) {

        target as BannerSlider
        val vp = target.viewPager
        val vp2 = target.viewPager
        val currentItem = vp.currentItem
        val listSize = target.items?.size ?: 0
        if (currentItem < listSize - 1) {
            vp2.setCurrentItem(vp2.currentItem + 1)
        } else {
            vp2.setCurrentItem(0)
        }
    }

    /**
     * Builds an empty EnumMap keyed by the first type argument; a raw type or a non-class argument
     * such as a wildcard is rejected.
     */
    override fun construct(): Any {

        target as Type
        if (target !is java.lang.reflect.ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $target")
        } else {
            val elementType = (target as java.lang.reflect.ParameterizedType).actualTypeArguments[0]
            return if (elementType !is Class<*>) {
                throw JsonIOException("Invalid EnumMap type: $target")
            } else {
                EnumMap<Enum<*>, Any?>(elementType as Class<Enum<*>>)
            }
        }
    }

    /**
     * Promotes the pending value to current.
     */
    override fun run() {
        target as PendingValue
        target.current = target.next
    }

    private fun onResumeInternal() {

    }

    private fun onStopInternal() {
    }

    private fun releaseResources() {
    }

}
