package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.network.ApiClient2
import app.util.ActivityNavigator
import app.util.DisposeBag
import app.util.LiveDataFactory
import app.util.addTo
import app.state.EventSubject
import app.state.MutableState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import com.evneren.togel4d.base.DialogMessageModel
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.GeneralError
import com.evneren.togel4d.server.response.RootResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

/**
 * Base for screen view models: holds paging, loading-state and message LiveData, and collects
 * every subscription in one bag that is disposed in onCleared.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Resolved lazily through Koin, from the component's own scope when it has one, otherwise from
     * the root scope.
     */
    val apiClient: ApiClient2 by lazy(KoinPlatformTools.defaultLazyMode()) {
        val koin: KoinComponent = this
        val scope = if (koin is KoinScopeComponent) koin.scope else (koin as KoinComponent).getKoin().scopeRegistry.rootScope
        scope.get<ApiClient2>()
    }
    /**
     * Paging starts at 20 items per page, page number 1, index 0; hasMoreData true marks that the
     * first page has not arrived yet.
     */
    val pageSize: MutableState<Int> = LiveDataFactory.createDefault(20)
    val hasMoreData: MutableState<Boolean?> = LiveDataFactory.createDefault(true)
    val pageNumber: MutableState<Int> = LiveDataFactory.createDefault(1)
    val pageIndex: MutableState<Int> = LiveDataFactory.createDefault(0)
    val isLoading: MutableState<Boolean?> = LiveDataFactory.createDefault(false)
    val disposable: MutableState<DisposeBag?> = LiveDataFactory.createDefault(DisposeBag())
    val refreshEvent: EventSubject<Unit?> = LiveDataFactory.createPublish()
    val retryEvent: EventSubject<Unit?> = LiveDataFactory.createPublish()
    val spinnerEvent: EventSubject<SpinnerModel?> = LiveDataFactory.createPublish()
    val pageState: MutableState<LoadingState?> = LiveDataFactory.create()
    val messageText: MutableState<String?> = LiveDataFactory.create()
    val messageResId: MutableState<Int?> = LiveDataFactory.create()
    val dialogMessage: MutableState<DialogMessageModel?> = LiveDataFactory.create()
    val toastMessage: MutableState<String?> =  LiveDataFactory.create()
    val toastResId: MutableState<Int?> =  LiveDataFactory.create()


    fun <T : Any> Observable<T>.subscribeCombined(
        consumer: Consumer<in T>,
    ) {
        val disposableItem = this.subscribe(consumer, LoggingErrorConsumer)
        // Every subscription joins the shared bag so onCleared disposes it; the bag is created
        // with the view model.
        LiveDataFactory.addDisposable(disposableItem, disposable.value)
    }

    fun <T : Any> Observable<T>.subscribeIoMain(
        consumer: Consumer<in T>,
    ) {
        // Work runs on the io scheduler and results are delivered on the main thread;
        // errors are dropped without a message.
        val disposableItem = this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, ErrorIgnoringConsumer)
        LiveDataFactory.addDisposable(disposableItem, disposable.value)
    }

    fun <T : Any> Observable<T>.subscribeMain(
        consumer: Consumer<in T>,
    ) {
        val disposableItem = this.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, SilentErrorConsumer)
        LiveDataFactory.addDisposable(disposableItem, disposable.value)
    }

    fun <T : Any> Observable<T>.subscribeWithCallbacks(
        onSuccess: (T) -> Any?,
        onFailure: (ErrorInfo) -> Any?,
    ) {
        val apiClient = this@BaseViewModel.apiClient
        // Errors go to repository.handleResponseError, which decides how to turn them into
        // ErrorInfo for onError.
        val emitter = Consumer<Throwable> { error -> apiClient.handleResponseError(error) { onFailure(it) } }
        val disposableItem = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { onSuccess(it) },
            emitter
        )
        LiveDataFactory.addDisposable(disposableItem, disposable.value)
    }

    /**
     * Returns true only when the response is non-null, code is 1000 and showToastBool is set;
     * clearing showToastBool forces the failure path even for code 1000.
     */
    fun processResponse(
        rootResponse: RootResponse?,
        showToastBool: Boolean = true,
        showToastOption: Boolean = false
    ): Boolean {
        return if (rootResponse != null && rootResponse.code == 1000 && showToastBool) {
            this.pageState.onNext(LoadingState.SUCCESS)
            if (showToastOption) {
                this.toastMessage.onNext(rootResponse.message ?: "")
            }
            true
        } else {
            val msg = rootResponse?.message
            // A failed response with no message leaves pageState and messageText untouched.
            if (msg != null) {
                // While the loading indicator is showing, a failure moves to SUCCESS rather than
                // FAIL, so the screen closes the loader instead of showing the fail view.
                if (this.pageState.value == LoadingState.DISPLAY_LOADING) {
                    this.pageState.onNext(LoadingState.SUCCESS)
                } else {
                    this.pageState.onNext(LoadingState.FAIL)
                }
                this.messageText.onNext(msg)
            }
            false
        }
    }

    /**
     * Returns true only when a structured GeneralError is present; a 502 code maps to NO_INTERNET,
     * any other non-null error to SUCCESS or FAIL as in processResponse, and null changes nothing.
     */
    // The callers name the one flag showToast or bypassSuspend; a named bypassSuspend wins.
    fun handleError(errorInfo: ErrorInfo?, showToast: Boolean = true, bypassSuspend: Boolean = showToast): Boolean {
        val errorResponse: GeneralError? = errorInfo?.error
        return if (errorResponse != null) {
            this.pageState.onNext(LoadingState.SUCCESS)

            // Only the first general message is shown, and only when showGeneralError is set.
            if (!errorResponse.general.isNullOrEmpty() && bypassSuspend) {
                this.messageText.onNext(errorResponse.general?.firstOrNull() ?: "")
            }
            true
        } else if (errorInfo != null && errorInfo.code != null && errorInfo.code == 502) {
            this.pageState.onNext(LoadingState.NO_INTERNET)

            if (errorInfo.errorMessage != null) {
                errorInfo.errorMessage?.let(this.messageText::onNext)
            }

            if (errorInfo.errorMessageId != null) {
                errorInfo.errorMessageId?.let(this.messageResId::onNext)
            }
            false
        } else if (errorInfo != null) {
            if (this.pageState.value == LoadingState.DISPLAY_LOADING) {
                this.pageState.onNext(LoadingState.SUCCESS)
            } else {
                this.pageState.onNext(LoadingState.FAIL)
            }

            if (errorInfo.errorMessage != null) {
                errorInfo.errorMessage?.let(this.messageText::onNext)
            }

            if (errorInfo.errorMessageId != null) {
                errorInfo.errorMessageId?.let(this.messageResId::onNext)
            }
            false
        } else {
            false
        }
    }

    /**
     * EMPTY only when the list is null or empty and still on the first page; an empty later page
     * counts as SUCCESS so loaded items stay visible.
     */
    fun <T> updateEmptyState(list: ArrayList<T>?): Boolean {
        return if (list.isNullOrEmpty() && this.hasMoreData.value == true) {
            this.pageState.onNext(LoadingState.EMPTY)
            false
        } else {
            this.pageState.onNext(LoadingState.SUCCESS)
            true
        }
    }

    // The first page replaces the lists; later pages are appended to the current list.
    fun <T> ArrayList<T>.updateListState(
        oriList: MutableState<ArrayList<T>>,
        loaderList: MutableState<ArrayList<T>>,
        currentList: MutableState<ArrayList<T>>
    ) {
        // hasMoreData true marks the first page; it is set false here so later pages take the
        // append path.
        if (hasMoreData.value == true) {
            oriList.onNext(this)
            currentList.onNext(this)
            hasMoreData.onNext(false)
            return
        }

        loaderList.onNext(this)
        // Appends in place, then re-emits the same list so observers see the change; if
        // currentList had no value the appended items are lost and an empty list is emitted.
        currentList.value?.addAll(this)

        currentList.onNext(
            currentList.value ?: arrayListOf()
        )
    }

    /** The message resource to show, under the name the bet view models use. */
    val message: MutableState<Int?> get() = messageResId

    /** The context of the screen that shows this view model, handed over when it binds. */
    val screenContextEvent: MutableState<android.content.Context> = LiveDataFactory.create()

    /** The app-wide signal bus. */
    val eventManager: app.affiliate.SignalManager by lazy { getKoin().get<app.affiliate.SignalManager>() }

    /**
     * [processResponse] for screens: true for a successful response; [showMessageSuccess] also
     * shows its message as a toast, and a failure shows its message unless [showMessageFailure]
     * is cleared.
     */
    fun handleResponse(
        rootResponse: RootResponse?,
        showMessageSuccess: Boolean = false,
        showMessageFailure: Boolean = true,
        // The names some handlers call it with. bypassSuspend is processResponse's showToastBool,
        // isHideAlert keeps a failure message off the screen, and hasNumber (the OTP request) shows
        // the success message. What the original flags did beyond that can't be told from the code.
        bypassSuspend: Boolean = true,
        isHideAlert: Boolean = !showMessageFailure,
        hasNumber: Boolean = showMessageSuccess,
    ): Boolean {
        if (isHideAlert && (rootResponse == null || rootResponse.code != 1000)) return false
        return processResponse(rootResponse, bypassSuspend, hasNumber)
    }

    /**
     * The four-argument form the list handlers call with a page as the server sends it: its
     * non-null rows go through [updateListState].
     */
    fun <T : Any> updateListState(
        list: List<T?>,
        oriList: MutableState<ArrayList<T>>,
        loaderList: MutableState<ArrayList<T>>,
        currentList: MutableState<ArrayList<T>>
    ) = ArrayList(list.filterNotNull()).updateListState(oriList, loaderList, currentList)

    /** The form the handlers call with their default mask: bit 2 set keeps showMessageSuccess off. */
    fun handleResponse(rootResponse: RootResponse?, defaults: Int): Boolean =
        handleResponse(rootResponse, showMessageSuccess = defaults and 2 == 0)

    fun checkResponse(rootResponse: RootResponse?): Boolean = handleResponse(rootResponse)

    @JvmName("subscribeWithCallbacksOf")
    fun <T : Any> subscribeWithCallbacks(upstream: Observable<T>, onSuccess: (T) -> Any?, onFailure: (ErrorInfo) -> Any?) =
        upstream.subscribeWithCallbacks(onSuccess, onFailure)

    fun <T : Any> subscribe(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    @JvmName("subscribeMainOf")
    fun <T : Any> subscribeMain(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeMain(consumer)

    // A screen's input (clicks, text, triggers) fed to the view model for as long as it lives.

    @JvmName("subscribeCombinedOf")
    fun <T : Any> subscribeCombined(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    fun <T : Any> bindInput(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    fun <T : Any> observeInput(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    fun <T : Any> subscribeInput(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    fun <T : Any> subscribeEvent(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    fun <T : Any> observe(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    fun <T : Any> bind(upstream: Observable<T>, consumer: Consumer<in T>) = upstream.subscribeCombined(consumer)

    override fun onCleared() {
        super.onCleared()
        disposable.value?.dispose()
    }


    object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }

    object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }
    companion object {
        /** The static form the handlers call: [BaseViewModel.handleResponse] on [viewModel]. */
        @JvmStatic
        fun handleResponse(viewModel: BaseViewModel, rootResponse: RootResponse?, defaults: Int): Boolean =
            viewModel.handleResponse(rootResponse, defaults)

        @JvmStatic
        fun checkResponse(viewModel: BaseViewModel, rootResponse: RootResponse?, defaults: Int): Boolean =
            viewModel.handleResponse(rootResponse, defaults)

        /** Static form: [state].emitFirstError([message]): the first server message of a field's error list on that field's validation state. */
        @JvmStatic
        @JvmName("emitFirstErrorTo")
        fun emitFirstError(state: io.reactivex.rxjava3.subjects.Subject<com.evneren.togel4d.util.ValidateModel>, message: ArrayList<String?>?) =
            state.emitFirstError(message)

        @JvmStatic
        fun io.reactivex.rxjava3.subjects.Subject<com.evneren.togel4d.util.ValidateModel>.emitFirstError(message: ArrayList<String?>?) {
            if (!message.isNullOrEmpty()) {

                val event = ActivityNavigator.create(false, message.first())
                this.onNext(event)
            }
        }

    }

}
