/*
 * Handles several register-screen events for RegisterViewModel, one per kind. Kind 0 preselects a
 * currency and flags whether a whatsapp_bot contact link exists, 1 reports email validity through
 * DialogHelper, 2 copies the typed email text, and any other kind posts the whatsapp_forgot
 * contact link or a failure event. p1 is cast differently in each branch, so an instance's kind
 * must match the stream it is subscribed to.
 */
package app.register

import app.parcel.DialogHelper
import app.functional.IoConsumer
import com.evneren.togel4d.server.response.ContactUs

/**
 * kind picks the branch; kind 3 takes the else branch.
 */
final class ContactConsumer(
    val state: RegisterViewModel,
    val kind: Int
) : IoConsumer<Any> {


    override fun accept(p1: Any) {
        when (kind) {
            0 -> {
                val sessionManager = state.sessionManager
                val selectedCurrency = state.selectedCurrency
                // With a saved currency, each master-data entry equal to it is posted. Without
                // one, the first entry is posted as the default: for a list [A, B], A is posted.
                if (sessionManager.getCurrency() != null) {
                    val masterDataCover = sessionManager.getMasterDataCover()
                    val iterator = masterDataCover?.currencyList.orEmpty().iterator()
                    // The loop does not stop at a match, so equal duplicate entries are each
                    // posted.
                    while (iterator.hasNext()) {
                        val currency = iterator.next()
                        if (sessionManager.getCurrency() == currency && currency != null) {
                            selectedCurrency.post(currency)
                        }
                    }
                } else {
                    val masterDataCover2 = sessionManager.getMasterDataCover()
                    val currencyList = masterDataCover2?.currencyList.orEmpty()
                    // A null first entry posts nothing, and later entries are not tried.
                    if (currencyList.isNotEmpty()) {
                        val currencyIterator = currencyList.iterator()
                        val first = currencyIterator.next()
                        if (first != null) {
                            selectedCurrency.post(first)
                        }
                    }
                }
                val contactList = sessionManager.getCmsDataCover()?.contactUs
                val contactIterator = contactList?.iterator() ?: emptyList<ContactUs>().iterator()
                var wa: ContactUs? = null
                while (contactIterator.hasNext()) {
                    val element = contactIterator.next()
                    // Only the first whatsapp_bot entry counts. termsAccepted becomes true only
                    // when its value is non-empty, and false when the entry is missing or its
                    // value is null or empty.
                    if ("whatsapp_bot" == element?.key) {
                        wa = element
                        break
                    }
                }
                val contactsEvent = state.termsAccepted
                val valueWa = wa?.value
                contactsEvent.post(!valueWa.isNullOrEmpty())
            }
            1 -> {
                val boolean = p1 as Boolean
                // Passes the validity flag and the emailValidation target along with the fixed
                // arguments shown.
                DialogHelper.notifyResult(
                    2131821039,
                    boolean,
                    null,
                    2,
                    state.emailValidation
                )
            }
            2 -> {
                val charSequenceX = p1 as CharSequence
                state.emailInput.post(charSequenceX.toString())
            }
            else -> {
                val sessionManager = state.sessionManager
                val registerFailEvent = state.registerFailEvent
                val cmsDataCover = sessionManager.getCmsDataCover()
                val contactList = cmsDataCover?.contactUs
                val contactIterator = contactList?.iterator() ?: emptyList<ContactUs>().iterator()
                var wa = null as ContactUs?
                while (contactIterator.hasNext()) {
                    val element = contactIterator.next()
                    if ("whatsapp_forgot" == element?.key) {
                        wa = element
                        break
                    }
                }
                val valueWa = wa?.value
                // A missing, null or empty link posts registerFailEvent; otherwise the link itself
                // goes out on deviceIdEvent.
                if (valueWa == null || valueWa.isEmpty()) {
                    registerFailEvent.post(Unit)
                } else {
                    state.deviceIdEvent.post(valueWa)
                }
            }
        }
    }
}
