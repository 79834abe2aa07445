/*
 * Adapts one object to several callback interfaces, choosing what to do by kind and by what target
 * actually is. Each callback casts target to the type it needs, then feeds a value into that
 * object's subjects, posts an event, builds an empty EnumSet for Gson or counts down a latch. A
 * target of the wrong type fails at the cast, so kind and target must match the callback they are
 * registered for.
 */
package app.affiliate

import app.content.ArticleListFragment
import com.evneren.togel4d.server.response.Article
import android.content.Context
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.main.ui.activity.CustomAppNameAndIconActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.CountDownLatch
import java.util.Date
import kotlin.coroutines.resume
import app.functional.IoConsumer
import upload.UploadViewModel
import utils.ConfirmationListener
import utils.DatePickerListener
import app.util.HtmlUtils.formatDate
import com.evneren.togel4d.R

class ActionHandler(
    var target: Any?,
    val kind: Int
) : IoConsumer<Any>, DatePickerListener, ConfirmationListener,
    ObjectConstructor<Any>, OnCompleteListener<Any?> {

    /**
     * Uses kind 6 with no target, so target must be assigned before any callback runs, since every
     * cast fails on null.
     */
    constructor() : this(null, 6)

    override fun accept(o: Any) {
        when (kind) {
            7 -> (target as ArticleListFragment).articleSubject.post(o as Article)
            else -> {
                // Any kind other than 7 expects a Throwable, which is only type-checked. The
                // upload state is then reset to failed, idle and zero progress.
                o as Throwable
                val viewModel = target as UploadViewModel
                viewModel.messageRes.onNext(R.string.upload_failed)
                viewModel.isUploading.onNext(false)
                viewModel.uploadProgress.onNext(0.0f)
            }
        }
    }

    override fun onDateChanged(time: Long) {
        (target as EditProfileActivity).dateOfBirth.onNext(formatDate(Date(time), "yyyy-MM-dd"))
    }

    override fun onConfirm() {
        when (kind) {
            2 -> (target as BetOneActivity).confirmBet.onNext(Unit)
            4 -> {
                val activity = target as CustomAppNameAndIconActivity
                activity.eventBus().post("CHANGE_CUSTOM_ICON", null)
            }
            else -> (target as OrderDetailActivity).confirmOrder.onNext(Unit)
        }
    }

    override fun onCancel() {
    }

    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // For a type like EnumSet<Color>, the first type argument is Color's class and an empty
        // EnumSet of Color is returned. A raw type or a non-class argument throws instead.
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    /**
     * Counts down once per completion whether the task succeeded or failed, so a waiting thread is
     * released either way.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

}
