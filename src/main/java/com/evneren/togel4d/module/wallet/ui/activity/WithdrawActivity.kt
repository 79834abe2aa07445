package com.evneren.togel4d.module.wallet.ui.activity

import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import com.evneren.togel4d.server.response.WithdrawalMasterDataCover
import app.binding.LinearFormBinding
import extensions.createEventSubject
import extensions.createValueSubject
import extensions.throttleClick
import model.OpenType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bank.WithdrawalViewModel

class WithdrawActivity : BaseActivity() {

    private lateinit var binding: LinearFormBinding
    private val viewModel: WithdrawalViewModel by viewModel()

    private val openTypeSubject = createValueSubject<OpenType>()
    private val masterDataSubject = createValueSubject<WithdrawalMasterDataCover>()

    private val refreshSignal = createEventSubject<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.run {
            // An unknown or misspelled open type is logged and ignored, so the view model never
            // receives an open type.
            getStringExtra("OPEN_TYPE")?.let { openType ->
                try {
                    val openEnum = OpenType.valueOf(openType)
                    openTypeSubject.onNext(openEnum)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        binding = LinearFormBinding.inflate(layoutInflater)
        setupView(binding)
        setupViewModel(viewModel)

        // Subscribed before createdSignal fires at the end of onCreate, so the initial load runs
        // exactly once per creation.
        viewModel.subscribe(createdSignal) { viewModel.loadData() }
        // The balance is refreshed on every resume, covering changes made on other screens.
        viewModel.subscribe(resumeSignal) { viewModel.refreshBalance() }
        viewModel.subscribe(reloadSignal) { viewModel.reload() }
        viewModel.subscribe(openTypeSubject) { viewModel.setOpenType(it) }
        viewModel.subscribe(binding.amountEditText.textChanges()) { viewModel.setAmount(it) }
        viewModel.subscribe(binding.addBankLinearLayout.throttleClick(500L)) { viewModel.addBank() }
        viewModel.subscribe(binding.submitButton.throttleClick(500L)) { viewModel.withdraw() }
        viewModel.subscribe(binding.removeBankLayout.throttleClick(500L)) { viewModel.removeBank() }
        viewModel.subscribe(refreshSignal) { viewModel.refresh() }
        viewModel.subscribe(binding.refreshImageView.throttleClick(500L)) { viewModel.refreshBalance() }
        viewModel.subscribe(binding.balanceVisibilityImageView.throttleClick(500L)) {
            viewModel.toggleBalanceVisibility()
        }
        // Wallet changes raised elsewhere in the app reach this screen through the shared event
        // manager.
        viewModel.subscribe(viewModel.eventManager.walletChanged) { viewModel.onWalletChanged() }

        observeViewModel()

        // Signals that the screen has finished its setup
        createdSignal.onNext(Unit)
    }

    private fun observeViewModel() {
        observe(viewModel.masterData) {
            // The latest master data is kept in masterDataSubject as well as passed to the amount
            // field.
            masterDataSubject.onNext(it)
            binding.amountEditText.setMasterData(it)
        }

        observe(viewModel.bankName) {
            // The add-bank entry shows only while no bank name is set, either null or empty.
            binding.addBankLinearLayout.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        observe(viewModel.isBalanceVisible) {
            binding.balanceVisibilityImageView.isSelected = it
        }

        observe(viewModel.nameValidation) {
            binding.amountEditText.setValidation(this@WithdrawActivity, it)
        }

        observe(viewModel.onCancelEvent) {
            finish()
        }

        // A retry request is routed through refreshSignal, so the view model's refresh runs from
        // the same subscription as other refreshes.
        observe(viewModel.onRetryEvent) {
            refreshSignal.onNext(Unit)
        }

        observe(viewModel.onCloseEvent) {
            finish()
        }
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(2131821188)
    }

}
