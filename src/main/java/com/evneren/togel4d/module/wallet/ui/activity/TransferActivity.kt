/*
 * Runs a transfer form built from two spinners and a button: an optional string extra preselects a
 * product, the first spinner's text sets the product, the second's sets the amount, and throttled
 * button taps call transfer. The view model's product list, currency, validation results and
 * refresh events flow back into the spinners and a callback dispatcher. The dispose bag reaches
 * the view model before any subscribe call, and createdSignal fires only after every subscription
 * and observer is in place.
 */
package com.evneren.togel4d.module.wallet.ui.activity

import android.os.Bundle
import app.base.BaseActivity
import app.binding.RelativeSpinnerPairBinding
import app.util.createValueSubject
import app.util.throttleClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bank.WalletViewModel
import app.ui.CallbackDispatcher

class TransferActivity : BaseActivity() {

    private lateinit var binding: RelativeSpinnerPairBinding
    private val viewModel: WalletViewModel by viewModel()

    private val argumentSubject = createValueSubject<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is pushed before the view model subscribes to argumentSubject below, so the
        // selection reaches setSelectedProduct only if that subject keeps its latest value; with
        // no extra nothing is selected.
        intent?.run {
            getStringExtra("STRING")?.let { argumentSubject.onNext(it) }
        }

        binding = RelativeSpinnerPairBinding.inflate(layoutInflater)
        setupView(binding)
        setupViewModel(viewModel)

        viewModel.disposable.onNext(getDisposeBag())
        viewModel.subscribe(argumentSubject) { viewModel.setSelectedProduct(it) }

        // With no currency in the session, nothing is pushed to currencyText here.
        viewModel.sessionManager.getCurrency()?.let { viewModel.currencyText.onNext(it) }

        viewModel.subscribe(binding.firstSpinner.textChanges()) { viewModel.setProduct(it) }
        viewModel.subscribe(binding.secondSpinner.textChanges()) { viewModel.setAmount(it) }
        viewModel.subscribe(binding.button.throttleClick(500L)) { viewModel.transfer() }

        observeViewModel()

        // Signals that the screen has finished its setup
        createdSignal.onNext(Unit)
    }

    private fun observeViewModel() {
        observe(viewModel.productList) {
            binding.firstSpinner.listData = it
        }

        observe(viewModel.currencyText) {
            binding.secondSpinner.setCurrency(it)
        }

        observe(viewModel.amountValidation) {
            binding.secondSpinner.setValidation(this@TransferActivity, it)
        }

        observe(viewModel.productError) {
            binding.firstSpinner.setValidation(this@TransferActivity, it)
        }

        observeEvent(viewModel.refreshEvent, CallbackDispatcher(this, 25))
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(2131821165)
    }

}
