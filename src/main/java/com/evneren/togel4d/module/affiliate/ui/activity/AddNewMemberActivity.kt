/*
 * Form for adding an affiliate member, with a group picker as the first field, then username,
 * phone and email. Text changes and clicks go to AddAffiliateMemberViewModel. Each field gets its
 * own ValidateModel stream back, shown as a message on the matching field. The currency sets the
 * phone field's country code. A spinner signal opens SpinnerPickerActivity, and the choice returns
 * through signalManager.events to onValidateGroup. A success event goes to CallbackDispatcher, and
 * a retry event closes the screen.
 */
package com.evneren.togel4d.module.affiliate.ui.activity

import affiliate.AddAffiliateMemberViewModel
import android.os.Bundle
import app.base.BaseActivity
import app.binding.FourSpinnerBinding
import app.listeners.CallbackDispatcher
import app.util.ValidationUtils
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.server.response.GetAffiliateGroupData
import com.evneren.togel4d.util.ValidateModel
import android.content.Intent
import com.evneren.togel4d.R
import app.util.throttleClicks
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddNewMemberActivity : BaseActivity() {

    private lateinit var binding: FourSpinnerBinding
    private val viewModel: AddAffiliateMemberViewModel by viewModel()
    override fun getToolbarTitle(): String =
        getString(R.string.add_affiliate_member)

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is assigned before bindLayout and before any subscription reads its fields.
        layoutInflater.inflate(R.layout.four_spinner, null, false)
            .let { FourSpinnerBinding.bind(it) }
            .also { binding = it }
            .also { bindLayout(it) }
        observeViewModel(viewModel)
        viewModel.disposable.accept(disposeBag)
        viewModel.subscribeMain(messageEvents, viewModel::onMessageAction)
        viewModel.subscribeMain(dialogEvents, viewModel::onDialogAction)
        viewModel.subscribeMain(navigationEvents, viewModel::onNavigationAction)
        viewModel.subscribeMain(binding.fourthInput.textChanges(), viewModel::onEmailInput)
        viewModel.subscribeMain(binding.thirdInput.textChanges(), viewModel::onPhoneInput)
        viewModel.subscribeMain(binding.secondInput.textChanges(), viewModel::onUsernameInput)
        viewModel.subscribeMain(binding.firstInput.throttleClick, viewModel::onGroupSpinnerClick)
        viewModel.subscribeMain(binding.submitButton.throttleClicks(500L), viewModel::onSubmitClick)
        // The picker is started with startActivity, not for a result, so its choice comes back
        // through this event stream.
        viewModel.subscribeMain(viewModel.signalManager.events, viewModel::onValidateGroup)

        observeEvent(viewModel.currency, ::onCurrencyChanged)
        observeEvent(viewModel.selectedGroup,::onSelectedGroupChanged)
        observeEvent(viewModel.errorState,::onError)
        observeEvent(viewModel.usernameState,::onUsernameError)
        observeEvent(viewModel.phoneState,::onPhoneError)
        observeEvent(viewModel.emailState,::onEmailError)
        observeEvent(viewModel.spinnerSignal,::onSpinnerVisibility)
        observeEvent(viewModel.retryEvent,::onRetryEvent)
        // Success is handled inline by CallbackDispatcher with this activity and 4.
        observeEvent(viewModel.successEvent) { CallbackDispatcher(this, 4).accept(it) }

        // Emitted after all subscriptions and observers are set up, so the view model's
        // onMessageAction receives it.
        messageEvents.emit(Unit)
    }

    private fun onCurrencyChanged(currency: Currency) {
        // Both the dialling code and the flag come from the same Currency object.
        binding.thirdInput.setCountryCode(currency.mobileCode, currency.flag)
    }

    private fun onSelectedGroupChanged(group: GetAffiliateGroupData) {
        // A group with a null name shows as empty text.
        binding.firstInput.setEditTextText(group.name ?: "")
    }

    /** The group field's check (the view model's errorState). */
    private fun onError(model: ValidateModel) {
        // ValidationUtils turns the model into the message shown under the group field.
        binding.firstInput.setValidateError(ValidationUtils.getErrorMessage(this, model))
    }

    private fun onUsernameError(model: ValidateModel) {
        binding.secondInput.setValidateError(ValidationUtils.getErrorMessage(this, model))
    }

    private fun onPhoneError(model: ValidateModel) {
        binding.thirdInput.setValidateError(ValidationUtils.getErrorMessage(this, model))
    }

    private fun onEmailError(model: ValidateModel) {
        binding.fourthInput.setValidateError(ValidationUtils.getErrorMessage(this, model))
    }

    /** Opens the picker for the group list; its choice comes back as a SPINNER_SELECTION signal. */
    private fun onSpinnerVisibility(model: SpinnerModel) {
        val intent = Intent(this, SpinnerPickerActivity::class.java)
        // The SpinnerModel goes in the "OBJECT" extra, the same key AddCommissionPlanActivity
        // reads its cover from.
        intent.putExtra("OBJECT", model)
        startActivity(intent)
    }

    /** The group list could not be had: the form cannot be filled, so the screen closes. */
    private fun onRetryEvent(unit: Unit?) {
        finish()
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
