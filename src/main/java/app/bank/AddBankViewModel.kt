/*
 * Holds the add-bank form state that the app.bank consumers read and write: the three text inputs,
 * one validation state per input, the fetched bank options with their display names, the picked
 * index, and the events that open the picker and report success.
 */
package app.bank

import android.app.Application
import app.base.BaseViewModel
import app.util.eventSubject
import app.util.mutableState
import app.repository.WalletRepository
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.server.response.BankOption
import com.evneren.togel4d.util.ValidateModel

class AddBankViewModel(
    application: Application,
    private val repository: WalletRepository,
    val signatureManager: SignatureManager,
    private val signalManager: SignalManager
) : BaseViewModel(application) {

    /**
     * Only bankName starts with a value, an empty string; the other inputs are created without
     * one.
     */
    val bankName = mutableState<String>("")
    val accountNumber = mutableState<String>()
    val accountHolder = mutableState<String>()

    val nameValidation = mutableState<ValidateModel?>()
    val numberValidation = mutableState<ValidateModel?>()
    val holderValidation = mutableState<ValidateModel?>()
    val bankOptions = mutableState<ArrayList<BankOption>?>()
    val bankNames = mutableState<ArrayList<String>>()
    val selectedIndex = mutableState<Int>()

    val spinnerEvent2 = eventSubject<SpinnerModel>()

    /** A bank was added (SwitchLambda 19, after the ADD_BANK signal). */
    val successEvent = eventSubject<Unit>()
}
