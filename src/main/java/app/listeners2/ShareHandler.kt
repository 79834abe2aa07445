package app.listeners2

import android.content.ComponentName
import android.content.Intent
import android.telephony.PhoneNumberUtils
import adapters.ContactUsAdapter
import app.functional.IoConsumer
import com.evneren.togel4d.module.main.ui.activity.ContactUsActivity
import com.evneren.togel4d.server.response.ContactUs as ContactUsItem

/**
 * Handles contact actions by mode. Mode 0 opens a WhatsApp conversation for a phone number. Any
 * other mode pushes a new contact list into the activity's adapter.
 */
class ShareHandler(
    private val activity: ContactUsActivity,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val nationalNumber = value as String
                try {
                    // Limpia espacios y el signo '+' del número
                    val sanitizedNumber = nationalNumber.replace(" ", "").replace("+", "")
                    // The intent names the conversation activity directly, so only that app can
                    // handle it. It is still wrapped in a chooser titled "Compartir en".
                    val whatsappIntent = Intent(Intent.ACTION_MAIN).apply {
                        component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                        putExtra("jid", PhoneNumberUtils.stripSeparators(sanitizedNumber) + "@s.whatsapp.net")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(Intent.createChooser(whatsappIntent, "Compartir en"))
                } catch (e: Exception) {
                    // Los errores se ignoran
                    e.message
                }
            }
            else -> {
                val contacts = value as ArrayList<ContactUsItem>
                // If the adapter is null or not yet set, the new list is dropped without error.
                val adapter = activity.adapter.value as ContactUsAdapter?
                adapter?.replaceItems(contacts)
            }
        }
    }
}
