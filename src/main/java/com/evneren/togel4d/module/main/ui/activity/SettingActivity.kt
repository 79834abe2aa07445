/*
 * Runs the settings screen: inflates the layout into binding, passes the activity and binding
 * together into the view model, then sends each view model output to a consumer object. Most
 * outputs go to one of four settings consumer classes, each built with the activity and an
 * integer; within each class no integer appears twice. Bottom menu and province outputs go to
 * consumers built on views instead. Every observer is registered before messageEvents is pushed at
 * the end of onCreate.
 */
package com.evneren.togel4d.module.main.ui.activity

import android.os.Bundle
import app.base.BaseActivity
import app.binding.ActivitySettingBinding
import app.home2.SettingViewModel
import app.listeners2.ActionConsumer
import app.listeners2.SettingsDialogConsumer
import app.listeners2.SettingsEventConsumer
import app.listeners2.SettingsNavigationConsumer
import app.listeners2.SettingsStateConsumer
import app.settings.SettingInput
import app.state.EventSubject
import app.ui.CallbackDispatcher
import app.util.LiveDataFactory
import com.evneren.togel4d.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : BaseActivity() {

    private val viewModel: SettingViewModel by viewModel()
    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingBinding
    /**
     * Public, so the view model can reach these signals through the activity it receives in its
     * input.
     */
    val resetSignal = LiveDataFactory.create<Unit>()
    val refreshSignal = LiveDataFactory.create<Unit>()
    // Sent when logging out is confirmed.
    val logoutEvent: EventSubject<Unit> = LiveDataFactory.createEvent()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        bindLayout(binding)
        observeViewModel(viewModel)

        // The view model subscribes to the row clicks, the signals above and the notification state.
        viewModel.setupInput(SettingInput(this@SettingActivity, binding))

        // Each output is read once into a local and then observed; the locals only shorten the
        // calls below.
        viewModel.outputs.run {

            val currency = currency
            val provinces = provinces
            val menu = menu
            val bottomMenu = bottomMenu
            val securityMode = securityMode

            observeEvent(securityMode, SettingsDialogConsumer(this@SettingActivity, 1))
            observeEvent(currency, SettingsEventConsumer(this@SettingActivity, 4))
            // These two consumers act on views rather than the activity: the whole binding for the
            // bottom menu, and only the notification switch for provinces.
            observeEvent(bottomMenu, ActionConsumer(binding, 1))
            observeEvent(provinces, CallbackDispatcher(binding.notificationSwitch, 10))
            observeEvent(menu, SettingsNavigationConsumer(this@SettingActivity, 4))
            // Read straight from outputs because it is used only once, unlike the locals above.
            observeEvent(restartApp, SettingsStateConsumer(this@SettingActivity, 4))
        }

        // Pairs each screen-opening or dialog output with its consumer; when adding an output,
        // pick an integer not already used for that consumer class.
        viewModel.outputs.run {
            val openHowToBuy = openHowToBuy
            val openHowToEarn = openHowToEarn
            val openChangePassword = openChangePassword
            val openCurrency = openCurrency
            val openChangeLanguage = openChangeLanguage
            val openPrivacyPolicy = openPrivacyPolicy
            val openTermCondition = openTermCondition
            val openAboutUs = openAboutUs
            val openContactUs = openContactUs
            val showClearCacheDialog = showClearCacheDialog
            val openVersionUpdate = openVersionUpdate
            val openChangeAppIcon = openChangeAppIcon
            val openChangeDisplay = openChangeDisplay
            val showLogoutDialog = showLogoutDialog
            val openNotification = openNotification

            observeEvent(openHowToBuy, SettingsEventConsumer(this@SettingActivity, 0))
            observeEvent(openHowToEarn, SettingsEventConsumer(this@SettingActivity, 3))
            observeEvent(openChangePassword, SettingsStateConsumer(this@SettingActivity, 3))
            observeEvent(openCurrency, SettingsDialogConsumer(this@SettingActivity, 3))
            observeEvent(openChangeLanguage, SettingsNavigationConsumer(this@SettingActivity, 3))

            observeEvent(openPrivacyPolicy, SettingsStateConsumer(this@SettingActivity, 0))
            observeEvent(openTermCondition, SettingsDialogConsumer(this@SettingActivity, 0))
            observeEvent(openAboutUs, SettingsNavigationConsumer(this@SettingActivity, 0))
            observeEvent(openContactUs, SettingsEventConsumer(this@SettingActivity, 1))
            observeEvent(showClearCacheDialog, SettingsStateConsumer(this@SettingActivity, 1))

            observeEvent(openNotification, SettingsNavigationConsumer(this@SettingActivity, 1))
            observeEvent(openChangeDisplay, SettingsEventConsumer(this@SettingActivity, 2))
            observeEvent(showLogoutDialog, SettingsStateConsumer(this@SettingActivity, 2))
            observeEvent(openVersionUpdate, SettingsDialogConsumer(this@SettingActivity, 2))
            observeEvent(openChangeAppIcon, SettingsNavigationConsumer(this@SettingActivity, 2))
        }

        // Kept last so that nothing it triggers can reach outputs before they are observed.
        messageEvents.onNext(Unit)
    }

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.settings)

}
