package com.evneren.togel4d.module.wallet.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import app.bank.AddBankConsumer
import app.bank.AddBankViewModel
import app.bank.FieldConsumer
import app.bank.SpinnerResultConsumer
import app.bank.ValueConsumer
import app.base.BaseActivity
import app.binding.AddBankFormBinding
import app.util.createValueSubject
import app.util.throttleClick
import com.evneren.togel4d.R
import com.evneren.togel4d.common.activity.SpinnerPickerActivity
import com.evneren.togel4d.server.response.BankOption
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The add-bank form, written for the missing form: the withdraw screen's add-bank row opens it with
 * the bank options of its master data. The bank is picked from a list, the account number and holder
 * are typed, and the form closes once the backend has added the account (the ADD_BANK signal then
 * reloads the withdraw screen).
 */
class AddBankActivity : BaseActivity() {

    private lateinit var binding: AddBankFormBinding
    private val viewModel: AddBankViewModel by viewModel()

    private val bankOptionsSubject = createValueSubject<ArrayList<BankOption>>()
    private val bankNamesSubject = createValueSubject<ArrayList<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The picker lists the names in the options' order, as the picked position indexes both.
        IntentCompat.getParcelableArrayListExtra(intent, "LIST", BankOption::class.java)?.let { options ->
            bankOptionsSubject.onNext(options)
            bankNamesSubject.onNext(ArrayList(options.map { it.name.orEmpty() }))
        }

        binding = AddBankFormBinding.inflate(layoutInflater)
        setupView(binding)
        setupViewModel(viewModel)
        // The bank is only picked, never typed.
        binding.bankInput.setViewEnable(false)

        viewModel.disposable.onNext(getDisposeBag())
        viewModel.subscribe(bankOptionsSubject, FieldConsumer(viewModel, 1))
        viewModel.subscribe(bankNamesSubject, ValueConsumer(viewModel, 2))
        viewModel.subscribe(binding.bankInput.throttleClick, SpinnerResultConsumer(viewModel, 1))
        // The picker's choice comes back as the SPINNER_SELECTION signal.
        viewModel.subscribe(viewModel.eventManager.events, SpinnerResultConsumer(viewModel, 2))
        viewModel.subscribe(binding.accountNumberInput.textChanges(), ValueConsumer(viewModel, 1))
        viewModel.subscribe(binding.accountHolderInput.textChanges(), FieldConsumer(viewModel, 0))
        viewModel.subscribe(binding.submitButton.throttleClick(500L), AddBankConsumer(viewModel, 1))

        observeViewModel()
    }

    private fun observeViewModel() {
        observe(viewModel.spinnerEvent2) {
            startActivity(Intent(this, SpinnerPickerActivity::class.java).putExtra("OBJECT", it))
        }

        observe(viewModel.bankName) {
            binding.bankInput.setEditTextText(it)
        }

        observe(viewModel.nameValidation) {
            binding.bankInput.setValidation(this@AddBankActivity, it)
        }

        observe(viewModel.numberValidation) {
            binding.accountNumberInput.setValidation(this@AddBankActivity, it)
        }

        observe(viewModel.holderValidation) {
            binding.accountHolderInput.setValidation(this@AddBankActivity, it)
        }

        observe(viewModel.successEvent) {
            finish()
        }
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.add_bank)
    }

}
