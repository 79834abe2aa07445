/*
 * Holds the withdrawal screen's state and starts its two actions. loadMasterData marks the page as
 * loading and requests the withdrawal master data, handing the result to
 * WithdrawalMasterDataHandler and failures to ErrorHandler. addBank then emits that master data's
 * bank options so the add-bank form can open with them.
 */
package app.bank

import android.app.Application
import app.affiliate.AppsFlyerManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.network.ApiClient
import app.api.BankApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.model.OpenType
import app.state.MutableState
import app.util.eventSubject
import app.util.mutableState
import app.repository.WalletRepository
import com.evneren.togel4d.server.response.BankOption
import com.evneren.togel4d.server.response.WithdrawalMasterDataCover
import com.evneren.togel4d.util.ValidateModel

class WithdrawalViewModel(
    application: Application,
    val walletRepository: WalletRepository,
    val sessionManager: SessionManager,
    val signatureManager: SignatureManager,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    val userData: MutableState<OpenType?> = mutableState()

    val bankName = mutableState<String>()
    /**
     * Unlike bankName, these two inputs are typed as nullable Strings.
     */
    val accountNumber: MutableState<String?> = mutableState()
    val accountHolder: MutableState<String?> = mutableState()

    val nameValidation: MutableState<ValidateModel?> = mutableState()
    val masterData: MutableState<WithdrawalMasterDataCover> = mutableState()
    val isMapped = mutableState(false)

    /** The id of the bank the withdrawal goes to: the first bank of the master data. */
    val accountHolderId = mutableState<String>()

    val onCancelEvent = eventSubject<Unit>()
    val onRetryEvent = eventSubject<Unit>()
    val onCloseEvent = eventSubject<Unit>()

    /** The add-bank form opens with the bank options of the master data (WithdrawActivity starts it). */
    val addBankEvent = eventSubject<ArrayList<BankOption>>()

    fun addBank() {
        // Missing master data or a missing option list yields an empty list, and null entries are
        // dropped, so options [A, null, B] are emitted as [A, B] in a new ArrayList.
        addBankEvent.onNext(ArrayList(masterData.value?.bankOptions.orEmpty().filterNotNull()))
    }

    /**
     * isRefresh is not read here; it is passed on to WithdrawalMasterDataHandler along with this
     * view model.
     */
    fun loadMasterData(isRefresh: Boolean) {
        pageState.value = LoadingState.LOADING
        subscribeWithCallbacks(
            ApiClient.create(BankApi::class.java, 60L).getWithdrawalMasterData(),
            WithdrawalMasterDataHandler(this, isRefresh),
            ErrorHandler(this, 0)
        )
    }
}
