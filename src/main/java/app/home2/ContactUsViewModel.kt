package app.home2

import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import app.home.UiEventConsumer
import app.util.LiveDataFactory
import io.reactivex.rxjava3.core.Observable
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

    /**
     * The screen's streams: its creation and the taps on the contact rows.
     */
    interface Input {
        fun lifecycleEvent(): Observable<*>
        fun onCreateEvent(): Observable<Unit>
        fun contactUsClick(): Observable<Int>
    }

    fun setupInput(input: Input) {
        // The contacts come from the CMS data saved on the main screen; only active ones show.
        observe(input.onCreateEvent()) {
            contacts.post(ArrayList(sessionManager.getCmsDataCover()?.contactUs.orEmpty().filterNotNull().filter { it.isActive == true }))
        }
        observe(input.contactUsClick(), UiEventConsumer(this, 11))
    }

    // The output and event streams are this view model's own.
    fun getOutput(): ContactUsViewModel = this

    fun getEvent(): ContactUsViewModel = this
}
