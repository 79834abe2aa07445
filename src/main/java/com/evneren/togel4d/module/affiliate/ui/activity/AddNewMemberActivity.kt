package com.evneren.togel4d.module.affiliate.ui.activity

import affiliate.AddAffiliateMemberViewModel
import android.os.Bundle
import app.base.BaseActivity
import app.binding.FourSpinnerBinding
import com.evneren.togel4d.R
import extensions.throttleClicks
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddNewMemberActivity : BaseActivity() {

    private lateinit var binding: FourSpinnerBinding
    private val viewModel: AddAffiliateMemberViewModel by viewModel()
    override val toolbarTitle: String
        get() = getString(R.string.add_affiliate_member)

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is stored before bindLayout so any later use of the field sees the inflated
        // views.
        layoutInflater.inflate(R.layout.four_spinner, null, false)
            .let { FourSpinnerBinding.bind(it) }
            .also { binding = it }
            .also { bindLayout(it) }
        observeViewModel(viewModel)
        // The 4 matches the four inputs in the four-spinner layout.
        viewModel.disposable.accept(disposeBag)
        viewModel.subscribeMain(messageEvents, viewModel::onMessageAction)
        viewModel.subscribeMain(dialogEvents, viewModel::onDialogAction)
        viewModel.subscribeMain(navigationEvents, viewModel::onNavigationAction)
        // Fourth, third and second inputs carry email, phone and username; the first input is the
        // group spinner, handled by clicks only.
        viewModel.subscribeMain(binding.fourthInput.textChanges(), viewModel::onEmailInput)
        viewModel.subscribeMain(binding.thirdInput.textChanges(), viewModel::onPhoneInput)
        viewModel.subscribeMain(binding.secondInput.textChanges(), viewModel::onUsernameInput)
        // The spinner field is click-driven, and its clicks are throttled before reaching the view
        // model.
        viewModel.subscribeMain(binding.firstInput.throttleClick, viewModel::onGroupSpinnerClick)
        viewModel.subscribeMain(binding.saveButton.throttleClicks(500L), viewModel::onSubmitClick)
        // Group validation is driven by the view model's own signal stream, subscribed here on the
        // main thread like the UI events.
        viewModel.subscribeMain(viewModel.signalManager.events, viewModel::onValidateGroup)

        observeEvent(viewModel.currency, ::onCurrencyChanged)
        observeEvent(viewModel.selectedGroup,::onSelectedGroupChanged)
        observeEvent(viewModel.errorState,::onError)
        observeEvent(viewModel.usernameState,::onUsernameError)
        observeEvent(viewModel.phoneState,::onPhoneError)
        observeEvent(viewModel.emailState,::onEmailError)
        observeEvent(viewModel.spinnerSignal,::onSpinnerVisibility)
        observeEvent(viewModel.retryEvent,::onRetryEvent)

        // Sent after all wiring so the view model's first message reaches its observers.
        messageEvents.emit(Unit)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
