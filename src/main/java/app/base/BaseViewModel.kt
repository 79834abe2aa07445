package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.affiliate.AffiliateStateHandler
import app.listeners.ObjectCallbackAdapter
import app.parcel.DownloadStateHandler
import app.network.ApiClient2
import app.util.ActivityNavigator
import app.util.DisposeBag
import app.util.LiveDataFactory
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
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Resolved lazily through Koin, from the component's own scope when it has one, otherwise from
     * the root scope.
     */
    val repository: ApiClient2 by lazy(KoinPlatformTools.defaultLazyMode()) {
        val koin: KoinComponent = this
        val scope = if (koin is KoinScopeComponent) koin.scope else (koin as KoinComponent).getKoin().scopeRegistry.rootScope
        scope.get<ApiClient2>()
    }
    /**
     * Paging starts at 20 items per page, page number 1, index 0; hasMoreData true marks that the
     * first page has not arrived yet.
     */
    val pageSize: Q6.a_2<Int> = LiveDataFactory.createDefault(20)
    val hasMoreData: Q6.a_2<Boolean?> = LiveDataFactory.createDefault(true)
    val pageNumber: Q6.a_2<Int> = LiveDataFactory.createDefault(1)
    val pageIndex: Q6.a_2<Int> = LiveDataFactory.createDefault(0)
    val isLoading: Q6.a_2<Boolean?> = LiveDataFactory.createDefault(false)
    val disposable: Q6.a_2<DisposeBag?> = LiveDataFactory.create()
    val refreshEvent: Q6.b_2<Unit?> = LiveDataFactory.createPublish()
    val retryEvent: Q6.b_2<Unit?> = LiveDataFactory.createPublish()
    val spinnerEvent: Q6.b_2<SpinnerModel?> = LiveDataFactory.createPublish()
    val pageState: Q6.a_2<LoadingState?> = LiveDataFactory.create()
    val messageText: Q6.a_2<String?> = LiveDataFactory.create()
    val messageResId: Q6.a_2<Int?> = LiveDataFactory.create()
    val dialogMessage: Q6.a_2<DialogMessageModel?> = LiveDataFactory.create()
    val toastMessage: Q6.a_2<String?> =  LiveDataFactory.create()
    val toastResId: Q6.a_2<Int?> =  LiveDataFactory.create()


    fun <T> H6.j_2<T>.subscribeCombined(
        consumer: B6.c_2<T>,
    ) {
        val disable = f6.a_2<T>(null)
        val source = H6.c_2<T>(
            this,
            DownloadStateHandler(disable, 1),
            AffiliateStateHandler(disable, 3),
            ObjectCallbackAdapter(disable, 3)
        )
        val disposableItem = f6.b_2<T>(H6.m_2<T>(H6.l_2<T>(source)), disable)
            .i(
                consumer,
                LoggingErrorConsumer,
                D6.a_2.c
            )
        // Every subscription joins the shared bag so onCleared disposes it; if the bag was never
        // set, nothing is added to it here.
        LiveDataFactory.addDisposable(disposableItem, disposable.l())
    }

    fun <T> y6.d_2<T>.subscribeIoMain(
        consumer: B6.c_2<T>,
    ) {
        // Work runs on the scheduler passed to k and results are delivered through the one from
        // x6.a_2; errors are dropped without a message.
        val disposableItem = this
            .k(P6.a_2.b)
            .h(x6.a_2.a())
            .i(consumer, ErrorIgnoringConsumer, D6.a_2.c)
        LiveDataFactory.addDisposable(disposableItem, disposable.l())
    }

    fun <T> y6.d_2<T>.subscribeMain(
        consumer: B6.c_2<T>,
    ) {
        val disposableItem = this.h(x6.a_2.a()).i(consumer, SilentErrorConsumer, D6.a_2.c)
        LiveDataFactory.addDisposable(disposableItem, disposable.l())
    }

    fun <T> y6.d_2<T>.subscribeWithCallbacks(
        onSuccess: (T) -> Unit,
        onError: (ErrorInfo) -> Unit,
    ) {
        val apiClient = repository
        // Errors go to repository.handleResponseError, which decides how to turn them into
        // ErrorInfo for onError.
        val emitter = B6.c_2<Throwable> { error -> apiClient.handleResponseError(error, onError) }
        val disposableItem = this.k(P6.a_2.b).h(x6.a_2.a()).i(
            DownloadStateHandler(onSuccess, 11),
            emitter,
            D6.a_2.c
        )
        LiveDataFactory.addDisposable(disposableItem, disposable.l())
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
            this.pageState.c(LoadingState.SUCCESS)
            if (showToastOption) {
                this.toastMessage.c(rootResponse.message ?: "")
            }
            true
        } else {
            val msg = rootResponse?.message
            // A failed response with no message leaves pageState and messageText untouched.
            if (msg != null) {
                // While the loading indicator is showing, a failure moves to SUCCESS rather than
                // FAIL, so the screen closes the loader instead of showing the fail view.
                if (this.pageState.l() == LoadingState.DISPLAY_LOADING) {
                    this.pageState.c(LoadingState.SUCCESS)
                } else {
                    this.pageState.c(LoadingState.FAIL)
                }
                this.messageText.c(msg)
            }
            false
        }
    }

    /**
     * Returns true only when a structured GeneralError is present; a 502 code maps to NO_INTERNET,
     * any other non-null error to SUCCESS or FAIL as in processResponse, and null changes nothing.
     */
    fun handleError(errorInfo: ErrorInfo?, showGeneralError: Boolean): Boolean {
        val errorResponse: GeneralError? = errorInfo?.error
        return if (errorResponse != null) {
            this.pageState.c(LoadingState.SUCCESS)

            // Only the first general message is shown, and only when showGeneralError is set.
            if (!errorResponse.general.isNullOrEmpty() && showGeneralError) {
                this.messageText.c(errorResponse.general?.firstOrNull() ?: "")
            }
            true
        } else if (errorInfo != null && errorInfo.code != null && errorInfo.code == 502) {
            this.pageState.c(LoadingState.NO_INTERNET)

            if (errorInfo.errorMessage != null) {
                this.messageText.c(errorInfo.errorMessage)
            }

            if (errorInfo.errorMessageId != null) {
                this.messageResId.c(errorInfo.errorMessageId)
            }
            false
        } else if (errorInfo != null) {
            if (this.pageState.l() == LoadingState.DISPLAY_LOADING) {
                this.pageState.c(LoadingState.SUCCESS)
            } else {
                this.pageState.c(LoadingState.FAIL)
            }

            if (errorInfo.errorMessage != null) {
                this.messageText.c(errorInfo.errorMessage)
            }

            if (errorInfo.errorMessageId != null) {
                this.messageResId.c(errorInfo.errorMessageId)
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
        return if (list.isNullOrEmpty() && this.hasMoreData.l() == true) {
            this.pageState.c(LoadingState.EMPTY)
            false
        } else {
            this.pageState.c(LoadingState.SUCCESS)
            true
        }
    }

    // The first page replaces the lists; later pages are appended to the current list.
    fun <T> ArrayList<T>.updateListState(
        oriList: Q6.a_2<ArrayList<T>>,
        loaderList: Q6.a_2<ArrayList<T>>,
        currentList: Q6.a_2<ArrayList<T>>
    ) {
        // hasMoreData true marks the first page; it is set false here so later pages take the
        // append path.
        if (hasMoreData.l() == true) {
            oriList.c(this)
            currentList.c(this)
            hasMoreData.c(false)
            return
        }

        loaderList.c(this)
        // Appends in place, then re-emits the same list so observers see the change; if
        // currentList had no value the appended items are lost and an empty list is emitted.
        currentList.l()?.addAll(this)

        currentList.c(
            currentList.l() ?: arrayListOf()
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposable.l()?.dispose()
    }


    object ErrorIgnoringConsumer : B6.c_2<Throwable> {
        override fun accept(e: Throwable) {}
    }

    object SilentErrorConsumer : B6.c_2<Throwable> {
        override fun accept(e: Throwable) {}
    }
    companion object {
        @JvmStatic
        fun Q6.a_2<Any?>.emitFirstError(message: ArrayList<String?>?) {
            if (!message.isNullOrEmpty()) {

                val event = ActivityNavigator.create(false, message.first())
                this.c(event)
            }
        }

    }

}
