/*
 * Holds the contact screen's list and a one-shot message stream. loadContacts asks the CMS
 * endpoint and hands the response to the SwitchLambda and UiCallbackLambda kinds named below.
 */
package app.home2

import app.util.LiveDataFactory
import android.app.Application
import app.affiliate.SessionManager
import app.base.BaseViewModel
import com.evneren.togel4d.server.response.ContactUs
import app.repository.MainRepository
import app.api.ApiService2
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import app.network.ApiClient

class ContactListViewModel(
    val sessionManager: SessionManager,
    application: Application,
    val repository: MainRepository
) : BaseViewModel(application) {
    /**
     * This stays empty until a CMS response fills it.
     */
    val contacts = LiveDataFactory.createEmptyState<ArrayList<ContactUs>>()
    val contactMessage = LiveDataFactory.createEventSubject<String>()

    /**
     * Loads the CMS data, whose live-chat entries become [contacts] (SwitchLambda 16 also saves the
     * data); errors go to UiCallbackLambda 14.
     */
    fun loadContacts() {
        subscribeWithCallbacks(ApiClient.create(ApiService2::class.java, 60L).getCmsData(), SwitchLambda(this, 16), UiCallbackLambda(this, 14))
    }
}
