/*
 * Holds the main screen's state: the selected tab, the loading flag, the wallet balance, one menu
 * model per bottom-menu entry and several one-shot event streams. setupInput binds each input
 * stream to a small handler object that holds this view model and an index choosing its branch.
 * Those handlers set pageState2 and then call updateMenus, or start loadBalance or
 * loadPackageInfo. updateMenus reads pageState2 for every entry, so the tab must be set before it
 * runs. Both loaders set the inherited pageState to DISPLAY_LOADING before subscribing and leave
 * the outcome to callback objects.
 */
package app.home2

import android.app.Application
import android.os.Bundle
import app.affiliate.AffiliateLinkStore
import app.affiliate.ColorResolver
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.callback.ResponseHandler
import app.callback.SwitchLambda
import app.content.ItemListFragment
import app.di.UiCallbackLambda
import app.parcel.ProfileFragment
import app.ui.MainFragment
import app.wallet.history.WalletFragment
import authenticate.register.LoginFragment
import authenticate.register.RegisterFragment
import com.evneren.togel4d.module.main.model.MainMenuModel
import app.api.ApiService2
import app.repository.MainRepository
import app.repository.WalletRepository
import app.network.ApiClient
import app.util.LiveDataFactory
import app.state.EventSubject
import io.reactivex.rxjava3.core.Observable
import navigation.HomeTab

class MainViewModel(
    application: Application,
    val walletRepo: WalletRepository,
    val mainRepo: MainRepository,
    val sessionManager: SessionManager,
    val resourceManager: ColorResolver,
    val signalManager: SignalManager,
    val branchManager: AffiliateLinkStore
) : BaseViewModel(application) {

    val loadingFlag = LiveDataFactory.createState<Boolean>()
    val walletBalance = LiveDataFactory.createState<String>()
    /**
     * The selected bottom tab. Every entry's selection flag comes from it, and the handlers
     * compare against it to skip rebuilds when the tab has not changed.
     */
    val pageState2 = LiveDataFactory.createState<HomeTab>()

    /**
     * updateMenus replaces each of these six models as a whole, giving it colours, an icon, a
     * selection flag and a newly created fragment.
     */
    val homeMenu = LiveDataFactory.createState<MainMenuModel>()
    val affiliateMenu = LiveDataFactory.createState<MainMenuModel>()
    val loginMenu = LiveDataFactory.createState<MainMenuModel>()
    val walletMenu = LiveDataFactory.createState<MainMenuModel>()
    val profileMenu = LiveDataFactory.createState<MainMenuModel>()
    val liveChatMenu = LiveDataFactory.createState<MainMenuModel>()

    /**
     * refreshSignal is emitted by LoginMenuAction index 0 when the footer refresh is clicked, and
     * settingSignal is posted on a setting click.
     */
    val refreshSignal: EventSubject<Unit> = LiveDataFactory.createEvent()
    val retrySignal: EventSubject<Unit> = LiveDataFactory.createEvent()
    val messageSignal: EventSubject<String> = LiveDataFactory.createEvent()
    val reloadSignal: EventSubject<Unit> = LiveDataFactory.createEvent()
    val settingSignal: EventSubject<Unit> = LiveDataFactory.createEvent()
    val selectPackageEvent: EventSubject<Unit> = LiveDataFactory.createEvent()

    /**
     * The screen's streams: the tab and footer clicks, and the screen events that start loading.
     */
    interface Input {
        fun lifecycleEvent(): Observable<*>
        fun onCreateEvent(): Observable<Unit>
        fun dialogEvent(): Observable<Unit>
        fun navigationEvent(): Observable<Unit>
        fun homeClick(): Observable<Unit>
        fun joinNowClick(): Observable<Unit>
        fun loginClick(): Observable<Unit>
        fun walletClick(): Observable<Unit>
        fun profileClick(): Observable<Unit>
        fun liveChatClick(): Observable<Unit>
        fun settingClick(): Observable<Unit>
        fun refreshTrigger(): Observable<Unit>
        fun refreshClick(): Observable<Unit>
    }

    fun setupInput(input: Input) {
        // Creation reads the login state and loads the CMS data, whose answer picks the first tab.
        observe(input.onCreateEvent(), SessionStateHandler(this, 0))
        observe(input.dialogEvent(), SessionStateHandler(this, 1))
        observe(input.navigationEvent(), SessionStateHandler(this, 2))
        // MainMenuClickAction index 2 takes its else branch and selects HOME; profile uses index
        // 0, which selects PROFILE.
        observe(input.homeClick(), MainMenuClickAction(this, 2))
        observe(input.profileClick(), MainMenuClickAction(this, 0))
        // Login uses LoginMenuAction's else branch, while join now and live chat use
        // NavigationEventHandler index 2 and index 0 to select JOIN_NOW and LIVECHAT.
        observe(input.loginClick(), LoginMenuAction(this, 2))
        observe(input.joinNowClick(), NavigationEventHandler(this, 2))
        observe(input.liveChatClick(), NavigationEventHandler(this, 0))
        observe(input.walletClick(), SessionStateHandler(this, 3))
        observe(input.settingClick()) { settingSignal.post(Unit) }
        // The footer refresh goes through the screen, which sends it back as refreshTrigger.
        observe(input.refreshClick(), LoginMenuAction(this, 0))
        // MainMenuClickAction index 1 calls loadBalance, so a footer refresh ends in a wallet
        // reload under the loading state.
        observe(input.refreshTrigger(), MainMenuClickAction(this, 1))
        // Signals reach NavigationEventHandler index 1 as pairs, which either move to the login
        // tab or carry a new wallet balance.
        observe(signalManager.signals, NavigationEventHandler(this, 1))
    }

    // The outputs and events are this view model's own streams.
    fun getOutput(): MainViewModel = this

    /**
     * Like getOutput, this returns the same instance, so callers subscribe directly to its event
     * fields.
     */
    fun getEvent(): MainViewModel = this

    // Rebuilds every bottom-menu entry, highlighting the one for the selected tab.
    fun updateMenus() {
        // Each lookup gets a flag saying whether its tab is selected. With HOME selected, homeMenu
        // is built with selected = true and the other five entries with false.
        val homeColor = resourceManager.getColor(2131034200, pageState2.value == HomeTab.HOME, 2131034199)
        val homeTextColor = resourceManager.getColor(2131034236, pageState2.value == HomeTab.HOME, 2131034228)
        val homeIcon = resourceManager.getDrawable(2131165410, pageState2.value == HomeTab.HOME, 2131165411)
        homeMenu.value = MainMenuModel(
            homeColor, homeTextColor,
            homeIcon, pageState2.value == HomeTab.HOME, MainFragment()
        )

        val color = resourceManager.getColor(2131034200, pageState2.value == HomeTab.JOIN_NOW, 2131034199)
        val textColor = resourceManager.getColor(2131034236, pageState2.value == HomeTab.JOIN_NOW, 2131034228)
        val icon = resourceManager.getDrawable(2131165410, pageState2.value == HomeTab.JOIN_NOW, 2131165411)
        // The register fragment receives the affiliate link under the key OBJECT, read when the
        // menus are rebuilt, so a later change to the link reaches it only on the next
        // updateMenus.
        affiliateMenu.value = MainMenuModel(color, textColor, icon, pageState2.value == HomeTab.JOIN_NOW, RegisterFragment().apply {
            this.arguments = Bundle().apply { putParcelable("OBJECT", branchManager.affiliateLink.value) }
        })

        val colorLogin = resourceManager.getColor(2131034200, pageState2.value == HomeTab.LOGIN, 2131034199)
        val textColorLogin = resourceManager.getColor(2131034236, pageState2.value == HomeTab.LOGIN, 2131034228)
        val iconLogin = resourceManager.getDrawable(2131165410, pageState2.value == HomeTab.LOGIN, 2131165411)
        loginMenu.value = MainMenuModel(colorLogin, textColorLogin, iconLogin, pageState2.value == HomeTab.LOGIN, LoginFragment())

        val colorWallet = resourceManager.getColor(2131034200, pageState2.value == HomeTab.WALLET, 2131034199)
        val textColorWallet = resourceManager.getColor(2131034236, pageState2.value == HomeTab.WALLET, 2131034228)
        val iconWallet = resourceManager.getDrawable(2131165410, pageState2.value == HomeTab.WALLET, 2131165411)
        walletMenu.value = MainMenuModel(colorWallet, textColorWallet, iconWallet, pageState2.value == HomeTab.WALLET, WalletFragment())

        val colorProfile = resourceManager.getColor(2131034200, pageState2.value == HomeTab.PROFILE, 2131034199)
        val textColorProfile = resourceManager.getColor(2131034236, pageState2.value == HomeTab.PROFILE, 2131034228)
        val iconProfile = resourceManager.getDrawable(2131165410, pageState2.value == HomeTab.PROFILE, 2131165411)
        profileMenu.value = MainMenuModel(colorProfile, textColorProfile, iconProfile, pageState2.value == HomeTab.PROFILE, ProfileFragment())

        // Live chat passes the same colour id on both sides of the selection flag; only its icon
        // lookup and its selection flag differ by state.
        val colorLiveChat = resourceManager.getColor(2131034224, pageState2.value == HomeTab.LIVECHAT, 2131034224)
        val textColorLiveChat = resourceManager.getColor(2131034224, pageState2.value == HomeTab.LIVECHAT, 2131034224)
        val iconLiveChat = resourceManager.getDrawable(2131165410, pageState2.value == HomeTab.LIVECHAT, 2131165411)
        liveChatMenu.value = MainMenuModel(colorLiveChat, textColorLiveChat, iconLiveChat, pageState2.value == HomeTab.LIVECHAT, ItemListFragment())
    }

    /**
     * Shows the loading state, then fetches the wallet with argument 0 and passes two index-tagged
     * callback objects that hold this view model to handle the result.
     */
    fun loadBalance() {
        pageState.value = LoadingState.DISPLAY_LOADING

        subscribeWithCallbacks(
            walletRepo.fetchWallet(0),
            CallbackDispatcher(this, 14),
            ResponseHandler(this, 15)
        )
    }

    /**
     * Creates a new ApiService2 client on every call and requests the CMS data, which the creation
     * path in setupInput relies on to pick the first tab.
     */
    fun loadPackageInfo() {
        pageState.value = LoadingState.DISPLAY_LOADING
        val source = (ApiClient.create(ApiService2::class.java, 60L) as ApiService2).getCmsData()
        subscribeWithCallbacks(
            source,
            SwitchLambda(this, 17),
            UiCallbackLambda(this, 15)
        )
    }
}
