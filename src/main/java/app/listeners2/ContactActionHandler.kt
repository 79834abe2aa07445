package app.listeners2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.functional.IoConsumer
import com.evneren.togel4d.module.main.ui.activity.ContactUsActivity

/**
 * Handles a contact action chosen by mode. Mode 0 opens the dialer for a phone number. Any other
 * mode opens a Telegram chat for a username, going first to the Telegram app and then to the web
 * page.
 */
class ContactActionHandler(
    private val activity: ContactUsActivity,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        // Both branches expect a String; any other value throws ClassCastException.
        val identifier = value as String
        when (mode) {
            0 -> {
                // ACTION_DIAL only fills in the dialer with the number; the user still places the
                // call.
                with(Intent(Intent.ACTION_DIAL)) {
                    data = Uri.parse("tel:$identifier")
                    activity.startActivity(this)
                }
            }
            else -> {

                val username = identifier
                val schemeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$username"))
                schemeIntent.setPackage("org.telegram.messenger")
                try {
                    activity.startActivity(schemeIntent)
                } catch (e: ActivityNotFoundException) {
                    // Fallback a web si no hay app
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$username"))
                    activity.startActivity(webIntent)
                }
            }
        }
    }
}
