/*
 * Holds the home screen's state values and one-shot events, which the consumer classes read and
 * push into. loadHomeData fetches the drawer navigation data and publishes its products. It also
 * stores the other URLs as JSON under "OTHER_URL". It then uses date-keyed preferences to show the
 * daily check-in dialog and the announcements at most once a day, and can refresh the wallet
 * balance and broadcast it. navigateIfLoggedIn gates navigation events on the presence of an
 * access token.
 */
package app.home

import android.app.Application
import io.reactivex.rxjava3.subjects.Subject
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.json.JsonConverter
import app.prefs.get
import app.prefs.put
import app.repository.HomeRepository
import app.repository.WalletRepository
import app.util.HtmlUtils
import app.util.LiveDataFactory
import com.evneren.togel4d.base.BaseWebViewModel
import com.evneren.togel4d.base.BottomDialogWebViewModel
import com.evneren.togel4d.module.home.model.HomeMenuModel
import com.evneren.togel4d.server.response.Announcements
import com.evneren.togel4d.server.response.EventProduct
import com.evneren.togel4d.server.response.HomeCover
import com.evneren.togel4d.server.response.Partnership
import java.util.Calendar

class HomeViewModel(
    application: Application,
    val homeRepository: HomeRepository,
    val walletRepository: WalletRepository,
    val sessionManager: SessionManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    /**
     * It starts as false. In loadHomeData, any value other than false enables the check-in dialog,
     * and only true enables the wallet refresh.
     */
    val checkInShownFlag = LiveDataFactory.createState(false)

    val dateText = LiveDataFactory.createEmptyState<String>()
    val homeCover = LiveDataFactory.createEmptyState<HomeCover?>()
    val homeMenuItems = LiveDataFactory.createEmptyState<ArrayList<HomeMenuModel>>()
    val eventProducts = LiveDataFactory.createEmptyState<ArrayList<EventProduct>>()
    val pendingMessage = LiveDataFactory.createEmptyState<String?>()
    val optionNames = LiveDataFactory.createEmptyState<ArrayList<String>>()

    val productClickEvent = LiveDataFactory.createEvent<EventProduct>()
    val announcementsEvent = LiveDataFactory.createEvent<ArrayList<Announcements?>>()
    val bottomDialogEvent = LiveDataFactory.createEvent<BottomDialogWebViewModel>()
    val luckyNumberEvent = LiveDataFactory.createEvent<Unit>()
    val numberPredictionEvent = LiveDataFactory.createEvent<BottomDialogWebViewModel>()
    val referralNavigation = LiveDataFactory.createEvent<Unit>()
    val partnershipNavigation = LiveDataFactory.createEvent<Unit>()
    val homeActionEvent = LiveDataFactory.createEvent<Unit>()
    val loadingEvent = LiveDataFactory.createEvent<Unit>()
    val webViewNavigation = LiveDataFactory.createEvent<BaseWebViewModel>()
    val partnershipsEvent = LiveDataFactory.createEvent<ArrayList<Partnership?>>()
    val bettingRulesEvent = LiveDataFactory.createEvent<Unit>()
    val promoEvent = LiveDataFactory.createEvent<Unit>()
    val sponsorEvent = LiveDataFactory.createEvent<Unit>()
    val betThreeNavigation = LiveDataFactory.createEvent<Unit>()

    // Names the home handlers use for the values above.
    val tickerText get() = dateText
    /**
     * Each of these aliases returns the same instance as its backing field, so emitting through
     * either name reaches the same observers.
     */
    val scrollingMessage get() = pendingMessage
    val homeMenus get() = homeMenuItems
    val refreshEvent3 get() = betThreeNavigation

    /**
     * A null user cover or an empty token counts as logged out and sends "NAVIGATE_LOGIN" instead
     * of emitting.
     */
    fun navigateIfLoggedIn(event: Subject<Unit>) {
        if (!sessionManager.getUserCover()?.accessToken.isNullOrEmpty()) {
            event.onNext(Unit)
        } else {
            signalManager.sendSignal("NAVIGATE_LOGIN", null)
        }
    }

    fun loadHomeData() {
        subscribeWithCallbacks(
            homeRepository.getDrawerNavData(),
            {
                // If handleResponse rejects the response, every step below is skipped, including
                // the check-in, announcements and wallet refresh.
                if (handleResponse(it)) {
                    it.data?.drawerNavList?.products?.let { products ->
                        eventProducts.onNext(products)
                    }

                    it.data?.drawerNavList?.others?.let { others ->
                        sessionManager.androidContextProvider.put(JsonConverter.getInstance().toJson(others), "OTHER_URL")
                    }

                    // This is a day-level string, so any two loads on the same calendar day
                    // compare equal.
                    val todayDate = HtmlUtils.formatDate(Calendar.getInstance().time, "dd-MMM-yyyy")
                    if (checkInShownFlag.value != false) {
                        // The stored default "" never matches today, so a first run counts as a
                        // new day.
                        val isSameDay = sessionManager.androidContextProvider.get("", "DATE_FOR_DAILY_CHECK_IN") as String? == todayDate

                        // The dialog logic continues on a new day, or on the same day while the
                        // shown flag is still false.
                        if (!isSameDay || !(sessionManager.androidContextProvider.get(false, "SHOWN_DAILY_CHECK_IN") as Boolean)) {
                            // Users with selectPackageFlag set never get the check-in dialog.
                            val isPkg = sessionManager.getUserCover()?.selectPackageFlag ?: false
                            if (!isPkg) {
                                sessionManager.androidContextProvider.put(todayDate, "DATE_FOR_DAILY_CHECK_IN")
                                // On a new day the shown flag is reset. This method only ever
                                // writes false to it.
                                if (!isSameDay) sessionManager.androidContextProvider.put(false, "SHOWN_DAILY_CHECK_IN")
                                val shown = sessionManager.androidContextProvider.get(false, "SHOWN_DAILY_CHECK_IN") as Boolean
                                if (!shown) {
                                    // Without a "daily_checkin_attendance_url" entry, no dialog is
                                    // emitted.
                                    sessionManager.getOtherUrls().firstOrNull { other -> other?.key == "daily_checkin_attendance_url" }?.url?.let { url ->
                                        bottomDialogEvent.onNext(BottomDialogWebViewModel(true, url))
                                    }
                                }
                            }
                        }
                    }

                    // This reads whatever homeCover already holds, because this method never sets
                    // it. A null or empty list skips the announcements.
                    homeCover.value?.announcements?.takeIf { it.isNotEmpty() }?.let { announcements ->
                        val savedDate = sessionManager.androidContextProvider.get("", "APP_PREFERENCE_DATE_FOR_ANNOUNCEMENT") as String
                        val todayDate2 = HtmlUtils.formatDate(Calendar.getInstance().time, "dd-MMM-yyyy")
                        // On a new day the date is saved, the shown flag is reset and the
                        // announcements are emitted.
                        if (savedDate != todayDate2) {
                            sessionManager.androidContextProvider.put(HtmlUtils.formatDate(Calendar.getInstance().time, "dd-MMM-yyyy"), "APP_PREFERENCE_DATE_FOR_ANNOUNCEMENT")
                            sessionManager.androidContextProvider.put(false, "APP_PREFERENCE_SHOWN_ANNOUNCEMENT")
                            announcementsEvent.onNext(announcements)
                        } else {
                            // On the same day the announcements are emitted again until something
                            // else marks them shown.
                            val shown = sessionManager.androidContextProvider.get(false, "APP_PREFERENCE_SHOWN_ANNOUNCEMENT") as Boolean
                            if (!shown) {
                                sessionManager.androidContextProvider.put(HtmlUtils.formatDate(Calendar.getInstance().time, "dd-MMM-yyyy"), "APP_PREFERENCE_DATE_FOR_ANNOUNCEMENT")
                                sessionManager.androidContextProvider.put(false, "APP_PREFERENCE_SHOWN_ANNOUNCEMENT")
                                announcementsEvent.onNext(announcements)
                            }
                        }
                    }

                    // The wallet refresh runs only after the drawer data succeeds, and only when
                    // the flag is exactly true.
                    if (checkInShownFlag.value == true) {
                        subscribeWithCallbacks(
                            walletRepository.fetchWallet(0),
                            response@{ walletBalanceResponse ->
                                if (!handleResponse(walletBalanceResponse)) return@response Unit
                                // A missing balance in the response stores null as the cached
                                // balance.
                                sessionManager.getUserCover()?.let { session ->
                                    session.balance = walletBalanceResponse.data?.balance?.toDouble()
                                }
                                // This persists the updated cover, so later getUserCover calls see
                                // the new balance.
                                sessionManager.saveUserCover(sessionManager.getUserCover())
                                // The formatted currency string goes in extra "STRING", and is
                                // null when there is no balance.
                                signalManager.post("WALLET_BALANCE") {
                                    putExtra("STRING", sessionManager.getUserCover()?.balance?.let { HtmlUtils.formatCurrency(it, sessionManager.getCurrency()?.currency) })
                                }
                            },
                            { errorInfo -> handleError(errorInfo, true) }
                        )
                    }
                }
            },
            { errorInfo -> handleError(errorInfo, true) }
        )
    }
}
