/*
 * Holds the withdraw form state: the bank and payment gateway lists, the chosen index in each, the
 * amount limits and the submit flag. isBankMode picks between bank mode and payment gateway mode.
 * Both validateAmount and loadMinMaxAmount read that flag to choose which selection and which
 * limits apply. fetchBankList starts the deposit master data request, whose outcomes are handled
 * by DepositResponseHandler.
 */
package app.bank

import android.app.Application
import app.affiliate.AppsFlyerManager
import app.affiliate.SignalManager
import app.affiliate.SignatureManager
import app.network.ApiClient
import app.api.BankApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.repository.MainRepository
import app.repository.WalletRepository
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.module.wallet.model.PaymentGatewayModel
import com.evneren.togel4d.server.response.Bank
import com.evneren.togel4d.server.response.BankSupport
import com.evneren.togel4d.server.response.FilterMinMax
import com.evneren.togel4d.server.response.MinMaxAmount
import com.evneren.togel4d.server.response.PaymentGateway
import com.evneren.togel4d.util.ValidateModel
import java.util.ArrayList

class WithdrawViewModel(
    application: Application,
    val walletRepository: WalletRepository,
    val mainRepository: MainRepository,
    val signatureManager: SignatureManager,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    // --- State ---
    val filterMinMax: MutableState<FilterMinMax> = LiveDataFactory.create()
    val bankList: MutableState<ArrayList<Bank>> = LiveDataFactory.create()
    val paymentGatewayList: MutableState<ArrayList<PaymentGateway>> = LiveDataFactory.create()
    val minMaxAmount: MutableState<MinMaxAmount> = LiveDataFactory.create()
    /**
     * -1 means nothing is picked, and validateAmount treats any index above -1 as a selection.
     * validateAmount reads these with !!, so they must never be set to null.
     */
    val bankIndex: MutableState<Int> = LiveDataFactory.createDefault(-1)
    val paymentGatewayIndex: MutableState<Int> = LiveDataFactory.createDefault(-1)
    val bankListResult: MutableState<ArrayList<Bank>> = LiveDataFactory.create()
    val paymentGatewayListResult: MutableState<ArrayList<PaymentGateway>> = LiveDataFactory.create()
    val selectedBank: MutableState<Bank> = LiveDataFactory.create()
    val selectedPaymentGateway: MutableState<PaymentGateway> = LiveDataFactory.create()
    val clearInput: MutableState<Unit> = LiveDataFactory.create()
    val amountText: MutableState<String> = LiveDataFactory.create()
    /**
     * Defaults to false, so a fresh form validates against the payment gateway path.
     */
    val isBankMode: MutableState<Boolean> = LiveDataFactory.createDefault(false)

    init {
        // Created and never stored
        LiveDataFactory.createDefault(false)
    }

    /**
     * Stays false until validateAmount publishes a result.
     */
    val isSubmitEnabled: MutableState<Boolean> = LiveDataFactory.createDefault(false)
    val bankNameText: MutableState<String> = LiveDataFactory.create()
    val bankAccountText: MutableState<String> = LiveDataFactory.create()
    val isBankSelected: MutableState<Boolean> = LiveDataFactory.createDefault(true)
    val allowBankTransfer: MutableState<Boolean> = LiveDataFactory.createDefault(true)
    val isValidated: MutableState<Boolean> = LiveDataFactory.createDefault(false)
    val statusFlag: MutableState<Boolean> = LiveDataFactory.create()
    val bankValidation: MutableState<ValidateModel> = LiveDataFactory.create()
    val gatewayValidation: MutableState<ValidateModel> = LiveDataFactory.create()
    val showBankPicker: EventSubject<Unit> = LiveDataFactory.createEvent()
    val showGatewayPicker: EventSubject<Unit> = LiveDataFactory.createEvent()
    val openPaymentGateway: EventSubject<PaymentGatewayModel> = LiveDataFactory.createEvent()
    val showMessage: EventSubject<Unit> = LiveDataFactory.createEvent()
    val finishScreen: EventSubject<Unit> = LiveDataFactory.createEvent()

    /** An error text for the screen; it is shown like every other message of this view model. */
    val errorMessage: MutableState<String?> get() = messageText
    val showError: EventSubject<String> = LiveDataFactory.createEvent()
    val bankSupportList: MutableState<ArrayList<BankSupport>> = LiveDataFactory.create()
    val selectedBankSupport: MutableState<BankSupport> = LiveDataFactory.create()
    val spinnerEvent3: EventSubject<SpinnerModel> = LiveDataFactory.createEvent()

    /**
     * Enables submit when the amount is not "" and the current mode's index is above -1. For
     * example, in bank mode "500" with bankIndex 0 gives true, while bankIndex -1 gives false. A
     * null amount does not equal "", so it does not block submit.
     */
    fun validateAmount(amount: String?) {
        if (isBankMode.getValue() == true) {
            isSubmitEnabled.onNext(
                (amount != "") && (bankIndex.getValue()!! > -1)
            )
        } else {
            // Payment gateway mode: also check bank support if available
            val hasSupport = bankSupportList.getValue()?.isNotEmpty() == true
            // With no bank support list, or an empty one, this check is true. Otherwise a support
            // item must be chosen and have a non-null value, so a list of two with nothing
            // selected gives false.
            val supportSelected = if (hasSupport) selectedBankSupport.getValue()?.value != null else true
            isSubmitEnabled.onNext(
                (amount != "") && (paymentGatewayIndex.getValue()!! > -1) && supportSelected
            )
        }
    }

    /**
     * Copies the bank or gateway limits from filterMinMax into minMaxAmount. If filterMinMax or
     * the chosen range is missing, nothing is published and the old value stays.
     */
    fun loadMinMaxAmount() {
        if (isBankMode.getValue() == true) {
            filterMinMax.getValue()?.bankMinMax?.let { minMaxAmount.onNext(it) }
        } else {
            filterMinMax.getValue()?.paymentGatewayMinMax?.let { minMaxAmount.onNext(it) }
        }
    }

    /**
     * Sets LOADING before the request. Both outcomes go to DepositResponseHandler instances built
     * on this view model, each with a different type number.
     */
    fun fetchBankList() {
        pageState.onNext(LoadingState.LOADING)
        subscribeWithCallbacks(
            ApiClient.create(BankApi::class.java, 60L).getDepositMasterData(),
            DepositResponseHandler(this, 1),
            DepositResponseHandler(this, 2)
        )
    }
}
