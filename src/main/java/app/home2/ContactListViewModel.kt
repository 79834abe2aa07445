package app.home2

import app.util.LiveDataFactory
import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import com.evneren.togel4d.server.response.ContactUs
import app.repository.MainRepository

/**
 * Contact list page. contactMessage emits one-off messages about a contact.
 */
class ContactListViewModel(
    val sessionManager: SessionManager,
    application: Application,
    val repository: MainRepository
) : BaseViewModel(application) {
    val contacts = LiveDataFactory.createEmptyState<ArrayList<ContactUs>>()
    val contactMessage = LiveDataFactory.createEventSubject<String>()
}
