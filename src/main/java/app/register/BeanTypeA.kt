package app.register

import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.repository.AuthenticateRepository
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.Currency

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
}
