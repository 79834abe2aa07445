/*
 * Turns the screen's Input streams into state and one-shot events. setupInput subscribes each
 * stream through observe: creation fills the row values from the session manager, page taps post
 * an address looked up in the session's other-URL list or CMS data, and the remaining taps post
 * Unit to open a screen or dialog. Version taps and confirmed logouts start network calls through
 * subscribeWithCallbacks, which post the loading state first and report through handleResponse or
 * handleError. None of these events are posted until setupInput has been called with an Input.
 */
package app.home2

import android.app.Application
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.api.ApiService
import app.base.BaseViewModel
import app.base.LoadingState
import app.network.ApiClient
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.AppVersionCover
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonGetVersion
import com.evneren.togel4d.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/**
 * The settings screen: the values its rows show, the row taps turned into the screens and pages
 * they open, the version check, clearing the cache and logging out.
 */
class SettingViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {

    // Row values: the currency code, whether a user is logged in, whether notifications are on,
    // the language code and the app version.
    val currency: MutableState<String> = LiveDataFactory.createState()
    /**
     * True only when the stored user cover has a non-empty access token; a missing cover or token
     * gives false.
     */
    val securityMode: MutableState<Boolean> = LiveDataFactory.createState()
    /**
     * Takes input.notificationsEnabled() as read when onCreateEvent emits; the value is only
     * refreshed when that stream emits again.
     */
    val provinces: MutableState<Boolean> = LiveDataFactory.createState()
    val menu: MutableState<String> = LiveDataFactory.createState()
    /**
     * Posted as a fixed string, not read from the installed package.
     */
    val bottomMenu: MutableState<String> = LiveDataFactory.createState()

    // Pages opened in the web page screen, by address.
    val openHowToBuy: EventSubject<String> = LiveDataFactory.createEvent()
    val openHowToEarn: EventSubject<String> = LiveDataFactory.createEvent()
    val openPrivacyPolicy: EventSubject<String> = LiveDataFactory.createEvent()
    val openTermCondition: EventSubject<String> = LiveDataFactory.createEvent()
    val openAboutUs: EventSubject<String> = LiveDataFactory.createEvent()

    // Screens and dialogs.
    val openChangePassword: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openCurrency: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openChangeLanguage: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openContactUs: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openChangeAppIcon: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openChangeDisplay: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openNotification: EventSubject<Unit> = LiveDataFactory.createEvent()
    val showClearCacheDialog: EventSubject<Unit> = LiveDataFactory.createEvent()
    val showLogoutDialog: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openVersionUpdate: EventSubject<AppVersionCover> = LiveDataFactory.createEvent()
    val restartApp: EventSubject<Unit> = LiveDataFactory.createEvent()

    /**
     * Returns this same instance, so reading outputs and reading the view model give the same
     * state and events.
     */
    val outputs: SettingViewModel get() = this

    /**
     * The screen's streams: its creation, the row taps, the confirmed logout and whether the
     * system lets the app post notifications.
     */
    interface Input {
        fun onCreateEvent(): Observable<Unit>
        fun notificationsEnabled(): Boolean
        fun howToBuyClick(): Observable<Unit>
        fun howToEarnClick(): Observable<Unit>
        fun changePasswordClick(): Observable<Unit>
        fun currencyClick(): Observable<Unit>
        fun changeLanguageClick(): Observable<Unit>
        fun privacyPolicyClick(): Observable<Unit>
        fun termConditionClick(): Observable<Unit>
        fun aboutUsClick(): Observable<Unit>
        fun contactUsClick(): Observable<Unit>
        fun clearCacheClick(): Observable<Unit>
        fun versionClick(): Observable<Unit>
        fun changeAppIconClick(): Observable<Unit>
        fun changeDisplayClick(): Observable<Unit>
        fun notificationClick(): Observable<Unit>
        fun logoutClick(): Observable<Unit>
        fun logoutConfirmed(): Observable<Unit>
    }

    /**
     * The creation handler reads the session every time onCreateEvent emits, so the row values
     * reflect the session at that moment.
     */
    fun setupInput(input: Input) {
        observe(input.onCreateEvent()) {
            // A missing currency cover or code posts an empty string, never null.
            currency.post(sessionManager.getCurrency()?.currency.orEmpty())
            securityMode.post(!sessionManager.getUserCover()?.accessToken.isNullOrEmpty())
            provinces.post(input.notificationsEnabled())
            menu.post(sessionManager.getLanguageCode())
            bottomMenu.post("v1.2.0 (12)")
        }
        observe(input.howToBuyClick()) { openHowToBuy.post(otherUrl("how_to_buy_url")) }
        observe(input.howToEarnClick()) { openHowToEarn.post(otherUrl("how_to_earn_url")) }
        observe(input.privacyPolicyClick()) { openPrivacyPolicy.post(otherUrl("privacy_policy_url")) }
        // Unlike the other pages, this address comes from the CMS data's termsUrl rather than the
        // other-URL list; a missing cover posts "".
        observe(input.termConditionClick()) { openTermCondition.post(sessionManager.getCmsDataCover()?.termsUrl.orEmpty()) }
        observe(input.aboutUsClick()) { openAboutUs.post(otherUrl("about_us_url")) }
        observe(input.changePasswordClick()) { openChangePassword.post(Unit) }
        observe(input.currencyClick()) { openCurrency.post(Unit) }
        observe(input.changeLanguageClick()) { openChangeLanguage.post(Unit) }
        observe(input.contactUsClick()) { openContactUs.post(Unit) }
        observe(input.changeAppIconClick()) { openChangeAppIcon.post(Unit) }
        observe(input.changeDisplayClick()) { openChangeDisplay.post(Unit) }
        observe(input.notificationClick()) { openNotification.post(Unit) }
        observe(input.clearCacheClick()) { showClearCacheDialog.post(Unit) }
        observe(input.logoutClick()) { showLogoutDialog.post(Unit) }
        observe(input.versionClick()) { checkVersion() }
        observe(input.logoutConfirmed()) { logout() }
    }

    /**
     * Returns the url of the first entry whose key matches; null entries fail the match through
     * the safe call. No match or a null url gives "", so the page event still fires, with an empty
     * address. Example: for "about_us_url" and the list [null, {key "about_us_url", url U}], the
     * result is U.
     */
    private fun otherUrl(key: String): String =
        sessionManager.getOtherUrls().firstOrNull { it?.key == key }?.url.orEmpty()

    /**
     * Asks the server for the "android" app version. Only when handleResponse returns true and the
     * response carries data is the update dialog event posted; otherwise nothing is posted from
     * this success callback.
     */
    fun checkVersion() {
        pageState.post(LoadingState.DISPLAY_LOADING)
        // The error callback casts to ErrorInfo, so any other error type throws a
        // ClassCastException.
        subscribeWithCallbacks(ApiClient.create(ApiService::class.java, 60L).getAppVersion("android"), { response: Any? ->
            val version = response as JsonGetVersion
            if (BaseViewModel.handleResponse(this, version, 3)) {
                version.data?.let { openVersionUpdate.post(it) }
            }
        }, { error: Any? -> handleError(error as ErrorInfo, true) })
    }

    /**
     * The session is cleared whether or not the server answers, then the app starts over.
     */
    fun logout() {
        pageState.post(LoadingState.DISPLAY_LOADING)
        subscribeWithCallbacks(ApiClient.create(ApiService::class.java, 60L).logout(), { response: Any? ->
            BaseViewModel.handleResponse(this, response as RootResponse, 3)
            // The result of handleResponse is ignored here, so even a failed answer ends the
            // session.
            endSession()
        }, { error: Any? ->
            handleError(error as ErrorInfo, false)
            // Called on the error path too, so the user is logged out locally when the request
            // fails.
            endSession()
        })
    }

    /**
     * The user cover is cleared before restartApp is posted, so the restarted app finds no stored
     * user.
     */
    private fun endSession() {
        sessionManager.setUserCover(null)
        restartApp.post(Unit)
    }
}
