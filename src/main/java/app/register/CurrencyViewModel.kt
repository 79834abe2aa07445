/*
 * Holds the currency chosen for a mobile-number form and hands each action to a small handler
 * object picked by a kind number. The mobile prefix shown on screen is derived from
 * currencySelected. That value is filled either from the session on request or from a country-code
 * pick that comes back as a signal.
 */
package app.register

import android.app.Application
import android.content.Intent
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.listeners.ClickAction
import app.state.EventSubject
import app.util.LiveDataFactory
import io.reactivex.rxjava3.core.Observable
import app.repository.AuthenticateRepository
import app.state.MutableState
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.util.ValidateModel

class CurrencyViewModel(
    application: Application,
    val repo: AuthenticateRepository,
    val sessionManager: SessionManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {
    /**
     * Fed by both CurrencyEventConsumer kinds. A currency whose mobileCode is null gives an empty
     * prefix.
     */
    val currencySelected: MutableState<Currency> = LiveDataFactory.create()
    val messageEvent: MutableState<String> = LiveDataFactory.create()
    /**
     * Filled by the non-zero kind of SpinnerListConsumer through DialogHelper.notifyResult.
     */
    val validateEvent: MutableState<ValidateModel> = LiveDataFactory.create()
    val successEvent: EventSubject<Unit> = LiveDataFactory.createEvent()

    // What the reset password screen reads.
    val mobilePrefix: Observable<String> = currencySelected.map { it.mobileCode.orEmpty() }
    val mobileValidation: Observable<ValidateModel> get() = validateEvent

    /**
     * Posts nothing when the session holds no currency.
     */
    fun getMobilePrefix() = CurrencyEventConsumer(this, 0).accept(Unit)

    fun openMobilePrefixPicker() = SpinnerListConsumer(this, 0).accept(Unit)

    fun setMobileNumber(number: CharSequence) = messageEvent.post(number.toString())

    fun requestResetPassword() = ClickAction(this, 21).accept(Unit)

    // A country code picked in the spinner picker comes back as a signal.
    fun handleEvent(signal: Pair<String, Intent?>) = CurrencyEventConsumer(this, 1).accept(signal)
}
