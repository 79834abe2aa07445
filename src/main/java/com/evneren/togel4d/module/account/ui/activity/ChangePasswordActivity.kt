/*
 * Drives a change-password form. Text from three input fields is pushed as strings into the view
 * model's current, new and confirm inputs, and throttled submit taps reach the view model through
 * ClickAction. Per-field error events and a clear-form event come back to dispatchers that hold
 * the binding and this activity, so validation results reach the screen.
 */
package com.evneren.togel4d.module.account.ui.activity

import android.os.Bundle

import app.affiliate.AffiliateLinkConsumer
import app.base.BaseActivity
import app.binding.SpinnerFormBinding
import app.callback.PasswordViewModel
import app.listeners.ActivityCallbackDispatcher
import app.listeners.ClickAction
import app.listeners.EventDispatcher
import app.listeners.ResultCallbackDispatcher
import app.util.LiveDataFactory

import com.evneren.togel4d.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity() {
    private val viewModel: PasswordViewModel by viewModel()
    private lateinit var binding: SpinnerFormBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SpinnerFormBinding.inflate(layoutInflater)

        bindLayout(binding)
        observeViewModel(viewModel)
        // The activity's dispose bag is handed to the view model before any of the subscribeMain
        // calls below.
        viewModel.disposable.set(disposeBag)

        // Each change posts the whole field text, converted with toString, into the matching view
        // model input.
        viewModel.subscribeMain(binding.firstSpinner.textChanges()) { viewModel.currentPasswordInput.post(it.toString()) }
        viewModel.subscribeMain(binding.secondSpinner.textChanges()) { viewModel.newPasswordInput.post(it.toString()) }
        viewModel.subscribeMain(binding.thirdSpinner.textChanges()) { viewModel.confirmPasswordInput.post(it.toString()) }
        // Submit taps go through throttleClicks with 500L rather than as raw clicks, and
        // ClickAction 4 carries them to the view model.
        viewModel.subscribeMain(LiveDataFactory.throttleClicks(binding.submitButton, 500L), ClickAction(viewModel, 4))

        observeEvent(viewModel.currentPasswordError, ActivityCallbackDispatcher(0, binding, this))
        observeEvent(viewModel.newPasswordError, ResultCallbackDispatcher(0, binding, this))
        observeEvent(viewModel.confirmPasswordError, EventDispatcher(0, binding, this))
        observeEvent(viewModel.clearFormEvent, AffiliateLinkConsumer(this, 1))
    }

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.change_password)
}
