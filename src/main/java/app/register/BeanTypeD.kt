/*
 * Runs the splash-screen startup. fetchVersion requests the app version and quickLogin logs in
 * with the affiliate uid and push token; each one posts the loading state and passes its success
 * and failure results to small handler objects, which write back into this view model's fields.
 * Those handlers, MasterDataHandler and the observers bound in bindInputs choose the route by
 * posting validationEvents, currencyEvents or loginEvents. setSplashListener turns these events
 * into a navigateIntent for the currency screen or the main screen, so the routing exists only
 * after it has run.
 */
package app.register

import android.app.Application
import android.content.Intent
import app.affiliate.AffiliateLinkStore
import app.affiliate.AppsFlyerManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.api.ApiService
import app.base.BaseViewModel
import app.base.LoadingState
import app.listeners.CallbackDispatcher
import app.network.ApiClient
import app.repository.AuthenticateRepository
import app.state.EventSubject
import app.state.MutableState
import app.util.DisposeBag
import app.util.LiveDataFactory
import com.evneren.togel4d.R
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import io.reactivex.rxjava3.core.Observable
import com.evneren.togel4d.server.body.QuickLoginParams
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.JsonGetVersion
import com.evneren.togel4d.server.response.UserCover

class BeanTypeD(
    application: Application,
    val repository: AuthenticateRepository,
    val sessionManager: SessionManager,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager,
    val branchManager: AffiliateLinkStore
) : BaseViewModel(application) {

    val versionResult: MutableState<JsonGetVersion> = LiveDataFactory.state()
    val tokenResult: MutableState<String> = LiveDataFactory.state()
    val resetEvents: EventSubject<Unit> = LiveDataFactory.event()
    val currencyEvents: EventSubject<Unit> = LiveDataFactory.event()
    val validationEvents: EventSubject<Unit> = LiveDataFactory.event()
    val userCoverResult: MutableState<UserCover> = LiveDataFactory.state()
    val loginEvents: EventSubject<Unit> = LiveDataFactory.event()
    val versionEvent: MutableState<String> = LiveDataFactory.state()
    val openAppEvent: EventSubject<Unit> = LiveDataFactory.event()
    val skipLogoutEvent: EventSubject<Unit> = LiveDataFactory.event()

    // What the splash screens observe.
    val splashImage: MutableState<Int> = LiveDataFactory.state()
    val navigateIntent: EventSubject<Intent> = LiveDataFactory.event()
    val loading: Observable<Boolean> = pageState.map { it == LoadingState.DISPLAY_LOADING }
    val affiliateLink get() = branchManager.affiliateLink
    val checkCompleted: Observable<Unit> get() = skipLogoutEvent
    // A startup call that failed for want of a connection: the screen shows the message and
    // retries when it is dismissed.
    val errorMessage: Observable<String> get() = messageText.filter { pageState.value == LoadingState.NO_INTERNET }

    /**
     * The splash image is the icon of the launcher alias picked on the app name and icon screen.
     */
    fun setSplashListener(listener: AuthInputs) {
        // The stored pick is used as an index into this list, so reordering it changes which icon
        // a saved choice shows.
        val icons = listOf(R.drawable.app_icon_default, R.drawable.app_icon_2, R.drawable.app_icon_3, R.drawable.app_icon_4)
        // The cast assumes the stored value comes back as an Int; any other type throws.
        val picked = sessionManager.preferences.getData(0, "APP_CUSTOM_NAME_AND_ICON") as Int
        // An out-of-range pick falls back to the first icon: a stored 7 or -1 shows
        // app_icon_default.
        splashImage.post(icons.getOrElse(picked) { icons[0] })
        bindInputs(listener)
        // MasterDataHandler posts validationEvents when there is no uid and no saved currency,
        // which sends the user to the currency screen.
        observe(validationEvents) { navigateIntent.post(Intent(getApplication(), CurrencyActivity::class.java)) }
        // Either a currency being set or a login that already has a stored access token ends on
        // the main screen.
        observe(Observable.merge(currencyEvents, loginEvents)) { navigateIntent.post(Intent(getApplication(), MainActivity::class.java)) }
        listener.bindOutputs(this)
    }

    fun getGeneralInquiry() = fetchAll()

    fun fetchAll() = fetchVersion()

    fun afterFcmTokenRequest() = quickLogin()

    fun selectCurrency() {
        // Clears the whole session first, then restores only the user cover and a currency, so
        // anything else the session held is dropped.
        sessionManager.clear()
        sessionManager.setUserCover(userCoverResult.current())
        val masterCover = sessionManager.getMasterDataCover()
        var selected: Currency? = null
        // Takes the first master-data currency whose code equals the user's. If nothing matches,
        // or there is no master data, a null currency is stored.
        for (item in masterCover?.currencyList.orEmpty()) {
            if (item?.currency == userCoverResult.current()?.currency) {
                selected = item
                break
            }
        }
        sessionManager.setCurrency(selected)
        // This is posted even when no currency was found, so the main screen opens either way.
        currencyEvents.post(Unit)
    }

    fun fetchVersion() {
        pageState.post(LoadingState.DISPLAY_LOADING)
        // The second argument handles the version response and the third handles the error.
        subscribeWithCallbacks(
            ApiClient.create(ApiService::class.java, 60L).getAppVersion("android"),
            ErrorAndVersionHandler(this, 2),
            ErrorAndVersionHandler(this, 0)
        )
    }

    fun quickLogin() {
        pageState.post(LoadingState.DISPLAY_LOADING)
        val params = QuickLoginParams(null, null).apply {
            setUid(branchManager.uid.current())
            setFcmToken(sessionManager.getFcmToken())
        }
        // On failure MasterDataHandler kind 0 posts currencyEvents, so a failed quick login still
        // routes to the main screen.
        subscribeWithCallbacks(
            ApiClient.create(ApiService::class.java, 60L).quickLogin(params),
            LoginResultHandler2(this, 0),
            MasterDataHandler(this, 0)
        )
    }

    fun bindInputs(input: AuthInputs) {
        val settings = input.getSettings()
        disposable.post(settings)
        // Retry and contact events both re-run the kind 0 update check, while login and version
        // events share one dispatcher.
        observe(input.getRetryEvents(), UpdateCheckHandler(this, 0))
        observe(input.getContactEvents(), UpdateCheckHandler(this, 0))
        observe(input.getLoginEvents(), CallbackDispatcher(this, 23))
        observe(input.getVersionEvents(), CallbackDispatcher(this, 23))
        observe(signalManager.events, UpdateCheckHandler(this, 2))
    }

    /**
     * Implemented by the screen. setSplashListener calls bindInputs before its routing observers
     * are set up and bindOutputs after them.
     */
    interface AuthInputs {
        fun getSettings(): DisposeBag
        fun getRetryEvents(): Observable<*>
        fun getVersionEvents(): Observable<*>
        fun getLoginEvents(): Observable<*>
        fun getContactEvents(): Observable<*>

        /** Lets the screen react to the steps that need it: the permission and version checks. */
        fun bindOutputs(viewModel: BeanTypeD)
    }
}
