/*
 * Holds the home and profile screen's state and event subjects and starts its profile loading.
 * bindInputs connects the screen's input streams and the signal manager's events to small handler
 * objects, and the type number of each handler picks its action. Load requests set pageState
 * before subscribing to getProfile. Several getters expose the same subjects under the names the
 * profile tab reads.
 */
package app.callback

import android.app.Application
import app.state.EventSubject
import app.state.MutableState
import io.reactivex.rxjava3.core.Observable
import app.api.AccountApi
import app.base.BaseViewModel
import app.base.LoadingState
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.GetPackageInfoCover
import com.evneren.togel4d.server.response.User
import com.evneren.togel4d.server.response.UserBank
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.network.ApiClient
import app.repository.AccountRepository
import app.repository.MainRepository
import app.repository.WalletRepository
import util.ScreenLifecycle
import app.util.event
import app.util.state

class HomeViewModel(
    application: Application,
    sessionManager: SessionManager,
    val accountRepository: AccountRepository,
    val mainRepo: MainRepository,
    val walletRepo: WalletRepository,
    val signatureManager: SignatureManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {

    /**
     * Latest profile of the signed-in user, kept as state so new observers get the current value.
     */
    val userData: MutableState<User> = state()

    val balanceText: MutableState<String> = state()

    val bankList: MutableState<ArrayList<UserBank>> = state()

    /** The names the profile tab (ProfileFragment) reads the same streams by. */
    val switchState get() = bankList
    val navigateEvent get() = toastMessage2
    val affiliateLinkEvent get() = packageInfoEvent
    val switchEvent get() = userEvent
    /**
     * Emitting refreshEvent2, as ActionConsumer does for codes other than 0, is also what
     * profile-tab observers of closeEvent receive.
     */
    val closeEvent get() = refreshEvent2

    /** The profile's login type (social), as the server sends it. */
    val social: MutableState<String> = state()

    // Events
    val userEvent: EventSubject<User> = event()
    val toastMessage2: EventSubject<String> = event()
    val refreshEvent2: EventSubject<Unit> = event()
    val unitEvent: EventSubject<Unit> = event()
    val packageInfoEvent: EventSubject<GetPackageInfoCover> = event()


    /**
     * Streams the screen supplies; they are read only by bindInputs, and each one is wired there
     * to exactly one handler.
     */
    interface HomeInputs {
        val session: ScreenLifecycle
        val loginEvent: EventSubject<Unit>
        val loginError: Observable<Unit>
        val logoutEvent: EventSubject<Unit>
        val logoutError: Observable<Unit>
        val balanceEvent: EventSubject<Unit>
        val refreshEvent: EventSubject<Unit>
        val blogError: Observable<Unit>
        val blogError2: Observable<Unit>
        val walletEvent: EventSubject<Unit>
        val walletError: Observable<Unit>
    }

    /** After a bank is removed (UiCallbackLambda 1) the profile and its bank list are read again. */
    fun onSuccess() = loadHomeData()

    fun loadHomeData() {
        // LOADING is set before the request starts, so the page shows its loading state until a
        // handler replaces it.
        pageState.onNext(LoadingState.LOADING)
        subscribeWithCallbacks(
            ApiClient.create(AccountApi::class.java, 60L).getProfile(),
            ProfileResponseHandler(this, 1),
            ErrorResponseHandler(this, 1)
        )
    }

    fun bindInputs(input: HomeInputs) {
        // The screen's lifecycle is passed to disposable first, before any subscription is made.
        disposable.onNext(input.session)

        observe(input.loginEvent, BankRemoveHandler(this, 0))

        observe(input.refreshEvent, ProfileSignalHandler(this, 1))

        // balanceEvent and walletEvent both end in loadHomeData, through LoadingConsumer 0 and
        // ActionConsumer 0.
        observe(input.balanceEvent, LoadingConsumer(this, 0))

        observe(input.walletEvent, ActionConsumer(this, 0))

        observe(input.walletError, BankRemoveHandler(this, 2))

        observe(input.blogError2, ProfileSignalHandler(this, 2))

        // logoutError reloads the profile through LoadingConsumer 1, which uses DISPLAY_LOADING
        // instead of LOADING and the type-0 response handlers.
        observe(input.logoutError, LoadingConsumer(this, 1))

        // loginError emits refreshEvent2, which the profile tab observes as closeEvent.
        observe(input.loginError, ActionConsumer(this, 1))

        observe(input.logoutEvent, BankRemoveHandler(this, 3))

        observe(input.blogError, ProfileSignalHandler(this, 0))

        // The signal manager's events are subscribed here too, so app-wide broadcasts reach this
        // view model only after bindInputs has run.
        observe(signalManager.events, BankRemoveHandler(this, 1))
    }
}
