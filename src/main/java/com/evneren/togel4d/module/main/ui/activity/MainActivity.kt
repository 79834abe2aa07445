/*
 * Hosts the main screen: a row of tabs, a footer with settings, refresh and a balance text, and a
 * content area that holds a fragment. Every tab and footer button reaches the view model as a
 * click stream throttled to 500 ms. The view model also receives the lifecycle, message, dialog
 * and navigation subjects and a local refresh trigger. Outputs set which tabs are visible and
 * selected, the balance text and the fragment swaps. Events show toasts, open settings, reload the
 * activity or loop back into refreshEvent.
 */
package com.evneren.togel4d.module.main.ui.activity

import android.os.Bundle
import android.widget.Toast
import app.base.BaseActivity
import com.evneren.togel4d.module.main.model.MainMenuModel
import app.binding.GridCardsBinding
import app.binding.MenuItemBinding
import app.listeners.EventDispatcher
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.createPublishSubject
import app.util.throttleClick
import app.home2.MainViewModel
import app.listeners2.MainNavigationListener
import app.home.UiEventConsumer

class MainActivity : BaseActivity() {

    /**
     * lateinit: assigned at the start of onCreate, before any observer or method reads it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GridCardsBinding

    private val viewModel: MainViewModel by viewModel()
    /**
     * A PublishSubject only delivers values emitted after the view model has subscribed through
     * refreshTrigger, so refreshSignal and retrySignal can only feed it once setup is done.
     */
    private val refreshEvent = createPublishSubject<Unit>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GridCardsBinding.inflate(layoutInflater)
        bindLayout(binding)
        observeViewModel(viewModel)

        binding.apply {
            viewModel.setupInput(object : MainViewModel.Input {
                override fun lifecycleEvent() = activityLifecycle()
                override fun onCreateEvent() = messageEvents
                override fun dialogEvent() = dialogEvents
                override fun navigationEvent() = navigationEvents
                // Every tab and footer button passes the same 500L to throttleClick, so changing
                // the rate means editing each call.
                override fun homeClick() = homeLayout.throttleClick(500L)
                override fun joinNowClick() = joinNowLayout.throttleClick(500L)
                override fun loginClick() = loginLayout.throttleClick(500L)
                override fun walletClick() = walletLayout.throttleClick(500L)
                override fun profileClick() = profileLayout.throttleClick(500L)
                override fun liveChatClick() = liveChatLayout.throttleClick(500L)
                override fun settingClick() = footer.settingImageView.throttleClick(500L)
                override fun refreshTrigger() = refreshEvent
                override fun refreshClick() = footer.refreshImageView.throttleClick(500L)
            })
        }

        binding.apply {
            val output = viewModel.getOutput()
            observeEvent(
                output.loadingFlag,
            ) {
                // The refresh button is enabled only for a signed-in user: a guest has no wallet to
                // refresh.
                footer.refreshImageView.isEnabled = it
                // The flag says whether a user is signed in: a guest has the Join now and Login tabs, a
                // signed-in user the Wallet and Profile tabs.
                joinNowLayout.isVisible = !it
                loginLayout.isVisible = !it
                walletLayout.isVisible = it
                profileLayout.isVisible = it
            }
            observeEvent(
                output.homeMenu,
            ) {
                // isSelected is set on the layout first, then EventDispatcher gets the model
                // together with that tab's layout and its numbered image, text and view children.
                homeLayout.isSelected = it.isSelected
                EventDispatcher(8, MenuItemBinding(homeLayout, firstImageView, firstTextView, firstView), this@MainActivity).accept(it)
            }
            observeEvent(
                output.affiliateMenu,
            ) {
                joinNowLayout.isSelected = it.isSelected
                EventDispatcher(8, MenuItemBinding(joinNowLayout, secondImageView, secondTextView, secondView), this@MainActivity).accept(it)
            }
            observeEvent(
                output.loginMenu,
            ) {
                loginLayout.isSelected = it.isSelected
                EventDispatcher(8, MenuItemBinding(loginLayout, thirdImageView, thirdTextView, thirdView), this@MainActivity).accept(it)
            }
            observeEvent(
                output.walletMenu,
            ) {
                walletLayout.isSelected = it.isSelected
                EventDispatcher(8, MenuItemBinding(walletLayout, fifthImageView, fifthTextView, fifthView), this@MainActivity).accept(it)
            }
            observeEvent(
                output.profileMenu,
            ) {
                profileLayout.isSelected = it.isSelected
                EventDispatcher(8, MenuItemBinding(profileLayout, fourthImageView, fourthTextView, fourthView), this@MainActivity).accept(it)
            }
            observeEvent(
                output.liveChatMenu,
            ) {
                // Only the live chat tab calls showMainMenuFragment directly; the other tabs pass
                // their model to EventDispatcher instead.
                showMainMenuFragment(it)
                liveChatLayout.isSelected = it.isSelected
            }
            observeEvent(
                output.walletBalance,
            ) {
                // The footer title shows whatever string the view model emits, with no formatting
                // added here.
                footer.titleText.text = it
            }
        }

        val event = viewModel.getEvent()
        observeEvent(
            event.refreshSignal,
        ) {
            // refreshSignal and retrySignal push the same Unit into refreshEvent, so the view
            // model handles a retry exactly like a refresh.
            refreshEvent.onNext(Unit)
        }
        observeEvent(
            event.retrySignal,
        ) {
            refreshEvent.onNext(Unit)
        }
        observeEvent(
            event.messageSignal,
        ) {
            // The message string is shown as is, with a short duration and this activity as
            // context.
            Toast.makeText(this@MainActivity, it, Toast.LENGTH_SHORT).show()
        }
        observeEvent(event.settingSignal, MainNavigationListener(this, 0))
        observeEvent(event.selectPackageEvent, UiEventConsumer(this, 6))
        observeEvent(
            event.reloadSignal,
        ) {
            // recreate() runs onCreate again, so a new binding is inflated, the lateinit field is
            // reassigned and setupInput is called again.
            recreate()
        }
        // This is the last step, so all outputs and events are observed before the view model
        // reacts to onCreateEvent.
        messageEvents.onNext(Unit)
    }

    override fun shouldShowBackButton(): Boolean = false

    override fun getToolbarTitle(): String = ""

    /**
     * Does nothing when the model is not selected or its fragment is null. Otherwise it replaces
     * the contents of the container with the literal view id with that fragment.
     * commitAllowingStateLoss lets the commit go through even after the state has been saved, but
     * that change is lost if the activity is later restored from the saved state.
     */
    fun showMainMenuFragment(model: MainMenuModel) {
        if (model.isSelected) {
            model.fragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(2131231168, it)
                    .commitAllowingStateLoss()
            }
        }
    }

    /** The tab observers' names for [showMainMenuFragment]. */
    fun selectMenu(model: MainMenuModel) = showMainMenuFragment(model)

    /**
     * This is the same as selectMenu: each one only forwards to showMainMenuFragment, so the three
     * behave identically.
     */
    fun onMenuSelected(model: MainMenuModel) = showMainMenuFragment(model)
}
