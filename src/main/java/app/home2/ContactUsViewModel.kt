package app.home2

import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import com.evneren.togel4d.server.response.ContactUs

/**
 * Contact screen state. Each text subject emits a separate one-off value for a contact field.
 */
class ContactUsViewModel(application: Application, val sessionManager: SessionManager) : BaseViewModel(application) {
    val contacts = LiveDataFactory.createEmptyState<ArrayList<ContactUs>>()

    val phoneText = LiveDataFactory.createEventSubject<String>()
    val emailText = LiveDataFactory.createEventSubject<String>()
    val addressText = LiveDataFactory.createEventSubject<String>()
    val linkText1 = LiveDataFactory.createEventSubject<String>()
    val linkText2 = LiveDataFactory.createEventSubject<String>()
    val linkText3 = LiveDataFactory.createEventSubject<String>()

}
