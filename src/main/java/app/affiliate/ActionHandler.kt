package app.affiliate

import app.content.ArticleListFragment
import com.evneren.togel4d.server.response.Article
import android.content.Context
import backends.CreationContextFactory
import base.ViewState
import clock.MonotonicClock
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.evneren.togel4d.module.main.ui.activity.CustomAppNameAndIconActivity
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import coroutines.CancellableContinuationImpl
import credentialexceptions.GetCredentialException
import credentials.CredentialManagerCallback
import credentials.GetCredentialResponse
import factories.InstanceFactory
import inject.Provider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.resume
import persistence.SchemaManager
import rxandroid.AndroidSchedulers
import app.functional.IoConsumer
import rxinternal.Functions
import rxobservable.ObservableCreate
import rxschedulers.Schedulers
import time.WallTimeClock
import transport.Factory
import upload.UploadViewModel
import utils.ConfirmationListener
import utils.DatePickerListener
import utils.addTo
import utils.formatDate

/**
 * Like SwitchCallback, kind and target type must match the interface method being called.
 */
class ActionHandler(
    var target: Any?,
    val kind: Int
) : IoConsumer<Any>, DatePickerListener, ConfirmationListener,
    CredentialManagerCallback<GetCredentialResponse, GetCredentialException>, Factory<Any>,
    ObjectConstructor<Any>, OnCompleteListener<Any?> {

    /**
     * Kind 6 with no target, so any method that casts target fails here.
     */
    constructor() : this(null, 6)

    override fun onError(e: GetCredentialException) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuationImpl<Any?>
        // Resumes only while active, so a cancelled or already resumed continuation is not resumed
        // twice.
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                o as Unit
                val connection = target as StreamConnection
                connection.status.onNext(ViewState.SUCCESS)
                // Reads the connection's stream line by line off the main thread.
                val source = SwitchCallback(connection, 0)
                val observable = ObservableCreate(source)
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                val errorConsumer = ResultStatusConsumer(connection, 1)
                val emptyAction = Functions.EMPTY_ACTION
                val disposable = observable.subscribe(LineConsumer.INSTANCE, errorConsumer, emptyAction)
                // Tying the subscription to the connection's dispose bag stops the read loop when
                // the bag is disposed.
                disposable.addTo(connection.disposeBag)
            }
            7 -> (target as ArticleListFragment).articleSubject.post(o as Article)
            else -> {
                o as Throwable
                val viewModel = target as UploadViewModel
                viewModel.errorMessage.onNext(2131821175)
                viewModel.isUploading.onNext(false)
                // Resets progress to zero after an upload failure so a retry starts clean.
                viewModel.uploadProgress.onNext(0.0f)
            }
        }
    }

    override fun onDateSelected(time: Long) {
        (target as EditProfileActivity).dateOfBirth.onNext(formatDate(time, "yyyy-MM-dd"))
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

    override fun get(): Any {
        return when (kind) {
            5 -> {
                val context = (target as InstanceFactory).instance as Context
                val wallClock = WallTimeClock()
                val monotonicClock = MonotonicClock(27)
                CreationContextFactory(context, wallClock, monotonicClock)
            }
            else -> {
                val context = (target as Provider<*>).get() as Context
                SchemaManager(context, SchemaManager.SCHEMA_VERSION, "com.google.android.datatransport.events")
            }
        }
    }

    override fun construct(): Any {
        val type = target as Type
        // Only a parameterized type such as EnumSet<Color> carries an element class; a raw EnumSet
        // is rejected.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

    override fun onResult(result: GetCredentialResponse) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuationImpl<Any?>
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
