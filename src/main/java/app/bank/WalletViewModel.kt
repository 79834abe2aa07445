package app.bank

import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.repository.WalletRepository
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
    val refreshEvent: PublishSubject<Unit> = LiveDataFactory.eventSubject()
    /**
     * firstInput holds the amount text and secondInput the password text, both fed by the field
     * observers.
     */
    val firstInput: BehaviorSubject<String> = LiveDataFactory.mutableState()
     val secondInput: BehaviorSubject<String> = LiveDataFactory.mutableState()

}
