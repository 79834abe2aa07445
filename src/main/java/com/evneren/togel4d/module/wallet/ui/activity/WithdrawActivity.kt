/*
 * Runs the withdrawal screen: an optional open type from the intent, the lifecycle signals, the
 * bank spinner's text, throttled clicks on its buttons and the view model's own event stream are
 * all routed into the view model through numbered observer objects. Results come back through
 * observers that render master data, the balance text, the visibility icon and spinner validation,
 * close the screen, re-trigger a refresh or open the add-bank screen. A retry event loops back
 * through refreshSignal into the view model, and createdSignal is emitted only after every
 * subscription exists.
 */
package com.evneren.togel4d.module.wallet.ui.activity

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.evneren.togel4d.server.response.WithdrawalMasterDataCover
import app.binding.LinearFormBinding
import app.util.createEventSubject
import app.util.createValueSubject
import app.util.throttleClick
import app.model.OpenType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bank.AccountObserver
import app.bank.BankActionObserver
import app.bank.ReloadObserver
import app.bank.WithdrawalObserver
import app.bank.WithdrawalViewModel
import app.listeners.ResultCallbackDispatcher

class WithdrawActivity : BaseActivity() {

    private lateinit var binding: LinearFormBinding
    private val viewModel: WithdrawalViewModel by viewModel()

    private val openTypeSubject = createValueSubject<OpenType>()
    val masterDataSubject = createValueSubject<WithdrawalMasterDataCover>()

    /**
     * Emitted only when the view model raises onRetryEvent; its single subscriber is
     * WithdrawalObserver index 2, so a retry re-enters the view model through that observer.
     */
    private val refreshSignal = createEventSubject<Unit>()

    /** The confirm of the dialog UiEventConsumer 20 shows on this screen (DownloadStateHandler 8). */
    val actionEvent = createEventSubject<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.run {
            // A value that matches no OpenType constant name exactly, case included, makes valueOf
            // throw; the error is only printed and openTypeSubject gets no value, so the screen
            // opens without an open type.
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

        viewModel.subscribe(createdSignal, AccountObserver(viewModel, 0))
        // Resume and the refresh icon click share ReloadObserver index 0, while the base class's
        // reloadSignal uses index 1.
        viewModel.subscribe(resumeSignal, ReloadObserver(viewModel, 0))
        viewModel.subscribe(reloadSignal, ReloadObserver(viewModel, 1))
        viewModel.subscribe(openTypeSubject, AccountObserver(viewModel, 1))
        viewModel.subscribe(binding.spinner.textChanges(), BankActionObserver(viewModel, 2))
        viewModel.subscribe(binding.addBankLinearLayout.throttleClick(500L)) { viewModel.addBank() }
        viewModel.subscribe(binding.actionButton.throttleClick(500L), WithdrawalObserver(viewModel, 3))
        viewModel.subscribe(binding.removeBankLayout.throttleClick(500L), BankActionObserver(viewModel, 0))
        viewModel.subscribe(refreshSignal, WithdrawalObserver(viewModel, 2))
        viewModel.subscribe(binding.refreshImageView.throttleClick(500L), ReloadObserver(viewModel, 0))
        viewModel.subscribe(binding.balanceVisibilityImageView.throttleClick(500L), WithdrawalObserver(viewModel, 1))
        viewModel.subscribe(viewModel.eventManager.events, BankActionObserver(viewModel, 1))

        observeViewModel()

        // Signals that the screen has finished its setup
        createdSignal.onNext(Unit)
    }

    private fun observeViewModel() {
        observe(viewModel.masterData) {
            // The latest master data is kept in masterDataSubject as well as passed to the amount
            // field.
            // The first bank shows, or the add-bank entry while there is none.
            ResultCallbackDispatcher(10, this@WithdrawActivity, binding).accept(it)
        }

        observe(viewModel.bankName) {
            // The balance, masked or shown (WithdrawalObserver 1).
            binding.walletAmountTextView.text = it
        }

        // The icon's selected state only mirrors isMapped; taps on the same icon go to
        // WithdrawalObserver index 1.
        observe(viewModel.isMapped) {
            binding.balanceVisibilityImageView.isSelected = it
        }

        observe(viewModel.nameValidation) {
            binding.spinner.setValidation(this@WithdrawActivity, it)
        }

        // Cancel and close events both just finish the activity.
        observe(viewModel.onCancelEvent) {
            finish()
        }

        observe(viewModel.onRetryEvent) {
            refreshSignal.onNext(Unit)
        }

        observe(viewModel.onCloseEvent) {
            finish()
        }

        observe(viewModel.addBankEvent) {
            // The emitted list must be an ArrayList of Parcelable items to travel under the LIST
            // extra.
            startActivity(Intent(this, AddBankActivity::class.java).putParcelableArrayListExtra("LIST", it))
        }
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(2131821188)
    }

}
