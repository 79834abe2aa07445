package authenticate.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.affiliate.AffiliateLinkConsumer
import app.affiliate.SwitchCallback
import app.base.BaseFragment
import app.binding.FormSectionBinding
import app.listeners.ClickAction
import app.listeners.EventDispatcher
import app.listeners.ResultCallbackDispatcher
import app.register.ContactConsumer
import app.register.ContactKeyConsumer
import app.register.CurrencyPickHandler
import app.register.RegisterStepHandler
import app.register.RegisterViewModel
import app.util.LiveDataFactory
import app.util.ViewUtils
import app.util.ValidationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Login tab: username and password, forgot password and the WhatsApp bot link.
 */
class LoginFragment : BaseFragment<FormSectionBinding>() {
    val viewModel by viewModel<RegisterViewModel>()

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FormSectionBinding =
        FormSectionBinding.inflate(inflater, viewGroup, false)

    /**
     * Hides the social section when none of its cards is visible, so no empty container is left
     * showing.
     */
    fun onFormVisibilityChanged() {
        // Needs a live view: binding!! throws while binding is null.
        val section = binding!!.loginSection
        val anyVisible = section.firstCard.visibility == View.VISIBLE ||
            section.secondCard.visibility == View.VISIBLE ||
            section.thirdCard.visibility == View.VISIBLE
        ViewUtils.setVisible(section.root, anyVisible, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local, non-null copy for the lambdas below, checked once.
        val binding = binding!!
        val viewModel = this.viewModel
        bindViewModel(viewModel)
        // View model inputs
        viewModel.subscribeMain(viewReadyEvent, ContactConsumer(viewModel, 0))
        viewModel.subscribeMain(binding.leftSpinner.textChanges(), ContactConsumer(viewModel, 2))
        viewModel.subscribeMain(binding.rightSpinner.textChanges(), ContactKeyConsumer(viewModel, 1))
        viewModel.subscribeMain(binding.leftSpinner.mobilePrefixThrottleClick, RegisterStepHandler(viewModel, 2))
        viewModel.subscribeMain(viewModel.signalManager.signals, CurrencyPickHandler(viewModel, 1))
        // 500 ms throttling stops a double tap from sending the login twice.
        viewModel.subscribeMain(LiveDataFactory.throttleClicks(binding.actionButton, 500L), CurrencyPickHandler(viewModel, 2))
        // The same 500 ms throttle guards the label and the third card.
        viewModel.subscribeMain(LiveDataFactory.throttleClicks(binding.labelText, 500L), ContactConsumer(viewModel, 3))
        viewModel.subscribeMain(LiveDataFactory.throttleClicks(binding.loginSection.thirdCard, 500L), ContactKeyConsumer(viewModel, 2))
        // View model outputs
        observe(viewModel.selectedCurrency) { binding.leftSpinner.setMobilePrefix(it.mobileCode, it.flag) }
        observe(viewModel.emailValidation, EventDispatcher(5, binding, this))
        // No message hides the error line under the password field.
        observe(viewModel.passwordValidation) { binding.rightSpinner.setValidateError(ValidationUtils.getErrorMessage(hostContext(), it)) }
        observe(viewModel.termsAccepted, ResultCallbackDispatcher(3, binding, this))
        observe(viewModel.spinnerEvent, AffiliateLinkConsumer(this, 24))
        // Without a WhatsApp link for a forgotten password, the reset password screen opens.
        observe(viewModel.registerFailEvent, ClickAction(this, 18))
        // Opens the emitted address in whichever app handles ACTION_VIEW.
        observe(viewModel.deviceIdEvent) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        // A successful login goes on the way a registration does, through SwitchCallback 14, to a
        // fresh signed-in main screen.
        observe(viewModel.registerSuccessEvent, SwitchCallback(this, 14))
        // Emitted last, after all subscriptions and observers are attached.
        viewReadyEvent.emit(Unit)
    }
}
