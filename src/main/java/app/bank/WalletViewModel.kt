package app.bank

import android.app.Application
import app.affiliate.SessionManager
import app.api.BankApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.ResponseHandler
import app.callback.SwitchLambda
import app.network.ApiClient
import app.parcel.DialogHelper
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.TransferUserWalletParams
import app.repository.WalletRepository
import app.util.HtmlUtils
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.util.ValidateModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * ViewModel holding the input, balance, currency and validation streams of a wallet form.
 */
class WalletViewModel(application: Application, val repository : WalletRepository, val sessionManager: SessionManager) : BaseViewModel(application) {
    /**
     * Each stream is a BehaviorSubject, so late subscribers receive the latest value immediately;
     * refreshEvent is a PublishSubject and delivers only events emitted after subscribing.
     */
    val balanceText: BehaviorSubject<String> = LiveDataFactory.mutableState()
    val currencyText: BehaviorSubject<Currency> = LiveDataFactory.mutableState()
    val amountValidation: BehaviorSubject<ValidateModel> = LiveDataFactory.mutableState()
    val passwordValidation: BehaviorSubject<ValidateModel> = LiveDataFactory.mutableState()
    /**
     * firstInput holds the amount text and secondInput the password text, both fed by the field
     * observers.
     */
    val firstInput: BehaviorSubject<String> = LiveDataFactory.mutableState()
     val secondInput: BehaviorSubject<String> = LiveDataFactory.mutableState()

    /** The transfer's recipient: the username picked on the previous screen, or the typed one. */
    val productList: BehaviorSubject<ArrayList<String>> = LiveDataFactory.mutableState()
    val product: BehaviorSubject<String> = LiveDataFactory.mutableState()
    val productError: BehaviorSubject<ValidateModel> = LiveDataFactory.mutableState()

    fun setSelectedProduct(username: String) {
        productList.onNext(arrayListOf(username))
        product.onNext(username)
    }

    fun setProduct(text: CharSequence) = product.onNext(text.toString())

    fun setAmount(text: CharSequence) = FieldObserver(this, 0).accept(text.toString())

    /**
     * Sends POST transfer-user-wallet once both the recipient and the amount are filled; success
     * emits refreshEvent (ResponseHandler 21), errors go to handleError (SwitchLambda 22).
     */
    fun transfer() {
        val username = product.value.orEmpty()
        val amount = firstInput.value.orEmpty()
        DialogHelper.notifyResult(R.string.error_please_fill_up_all_field_s, username.isNotEmpty(), null, 2, productError)
        FieldObserver(this, 1).accept(amount.isNotEmpty())
        if (username.isEmpty() || amount.isEmpty()) return
        val params = TransferUserWalletParams(null, null, null)
        params.username = username
        params.amount = amount
        pageState.onNext(LoadingState.DISPLAY_LOADING)
        subscribeWithCallbacks(
            ApiClient.create(BankApi::class.java, 60L).transferUserWallet(params),
            ResponseHandler(this, 21),
            SwitchLambda(this, 22)
        )
    }


    /**
     * Reloads the wallet balance (GET transfer-wallet): the stored user takes the new balance and
     * balanceText shows it with the currency, as the wallet screen does.
     */
    fun refreshWallet() {
        subscribeWithCallbacks(repository.fetchWallet(0), { result ->
            if (handleResponse(result, 3)) {
                val user = sessionManager.getUserCover()
                user?.balance = result.data?.balance?.toDouble()
                sessionManager.setUserCover(user)
                balanceText.onNext(HtmlUtils.formatAmount(user?.balance, sessionManager.getCurrency()?.currency, 0, 14))
            }
        }, { error -> handleError(error, true) })
    }
}
