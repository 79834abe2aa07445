package app.register

import android.app.Application
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.livedata.LiveDataFactory
import app.repository.AuthenticateRepository
import app.state.MutableState
import com.evneren.togel4d.server.response.Currency
import com.evneren.togel4d.util.ValidateModel

/**
 * Holds the streams that the currency and spinner consumers post to during registration.
 */
class CurrencyViewModel(
    application: Application,
    val repo: AuthenticateRepository,
    val sessionManager: SessionManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {
    /**
     * Receives the stored currency on start and each currency later picked from the spinner.
     */
    val currencySelected: MutableState<Currency> = LiveDataFactory.create()
    val messageEvent: MutableState<String> = LiveDataFactory.create()
    val validateEvent: MutableState<ValidateModel> = LiveDataFactory.create()
}
