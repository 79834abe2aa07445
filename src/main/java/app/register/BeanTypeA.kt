package app.register

import android.app.Application
import app.affiliate.SessionManager
import app.affiliate.SwitchCallback
import app.base.BaseActivity
import app.base.BaseViewModel
import app.base.LoadingState
import app.listeners.CallbackDispatcher
import app.listeners.ClickAction
import app.repository.AuthenticateRepository
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.Currency
import io.reactivex.rxjava3.core.Observable

/**
 * This view model holds the currency list and three event streams, and contains no logic of its
 * own.
 */
class BeanTypeA(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AuthenticateRepository
) : BaseViewModel(application) {

    val currencyResult: MutableState<ArrayList<Currency>> = LiveDataFactory.state()
    val loadEvents: EventSubject<Unit> = LiveDataFactory.event()
    val contactEvents: EventSubject<Unit> = LiveDataFactory.event()
    val validationEvents: EventSubject<Unit> = LiveDataFactory.event()

    // What the currency screen observes.
    val activityHandle: MutableState<BaseActivity> = LiveDataFactory.state()
    val selectedCurrency: MutableState<Currency> = LiveDataFactory.state()
    val loading: Observable<Boolean> = pageState.map { it == LoadingState.DISPLAY_LOADING }
    // The screen's messages, shown as a popup that closes the picker.
    val errorMessage: Observable<String> get() = messageText

    // Whether a currency was saved before this screen opened: on a first run the pick goes on
    // to the main screen, a later change restarts the app so every request uses the new currency.
    private val firstRun = sessionManager.getCurrency() == null

    fun getCurrencyList() {
        sessionManager.getCurrency()?.let { selectedCurrency.post(it) }
        CallbackDispatcher(this, 20).accept(Unit)
    }

    fun selectCurrency(currency: Currency) {
        sessionManager.setCurrency(currency)
        selectedCurrency.post(currency)
        confirmCurrency()
    }

    fun confirmCurrency() {
        val activity = activityHandle.value ?: return
        if (selectedCurrency.value == null) return
        if (firstRun) SwitchCallback(activity, 11).accept(Unit) else ClickAction(activity, 14).accept(Unit)
    }
}
