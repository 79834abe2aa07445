/*
 * Forgot-password screen: collects a mobile prefix from a spinner picker and a typed number, then
 * sends a reset request through the injected view model and closes on success. Spinner prefix
 * clicks open the picker, text changes feed setMobileNumber, and a throttled button triggers
 * requestResetPassword. Spinner events from the view model go to an AffiliateLinkConsumer. Prefix
 * and validation results update the spinner, and a messageEvents signal emitted last starts the
 * prefix fetch.
 */
package com.evneren.togel4d.module.authenticate.ui.activity

import android.os.Bundle
import app.affiliate.AffiliateLinkConsumer
import app.base.BaseActivity
import com.evneren.togel4d.R
import app.binding.RelativeSpinnerButtonBinding as ActivityRelativeSpinnerButtonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.LiveDataFactory
import app.register.CurrencyViewModel

class ResetPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityRelativeSpinnerButtonBinding

    private val viewModel: CurrencyViewModel by viewModel()

    companion object {

        const val DEFAULT_VALUE = 0

    }


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRelativeSpinnerButtonBinding.inflate(layoutInflater)
        bindLayout(binding)

        observeViewModel(viewModel)

        val spinner = binding.spinner
        viewModel.subscribeMain(messageEvents) { viewModel.getMobilePrefix() }

        viewModel.subscribeMain(spinner.mobilePrefixThrottleClick) {
            viewModel.openMobilePrefixPicker()
        }
        viewModel.subscribeMain(spinner.textChanges()) {
            viewModel.setMobileNumber(it)
        }
        // The button stream is throttled at 500 milliseconds to damp repeated taps that would send
        // several reset requests.
        viewModel.subscribeMain(LiveDataFactory.throttleClick(binding.button, 500L)) {
            viewModel.requestResetPassword()
        }
        // Signals from the view model's own event manager are routed back into its handleEvent.
        viewModel.subscribeMain(viewModel.eventManager.signals) {
            viewModel.handleEvent(it)
        }
        observeEvent(viewModel.spinnerEvent) {
            AffiliateLinkConsumer(this, 22).accept(it)
        }
        observeEvent(viewModel.mobilePrefix) {
            binding.spinner.setMobilePrefix(it)
        }

        observeEvent(viewModel.mobileValidation) {
            // Validation results are shown on the spinner field itself, using this activity as
            // context.
            binding.spinner.setValidateError(this, it)
        }

        observeEvent(viewModel.successEvent) {
            finish()
        }

        // Emitted after all subscriptions exist, so the result of getMobilePrefix reaches the
        // spinner observer.
        messageEvents.onNext(Unit)

    }

    override fun getToolbarTitle(): String {
        return getString(R.string.forgot_password)
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }


}
