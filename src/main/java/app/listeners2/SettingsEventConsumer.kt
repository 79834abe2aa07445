/*
 * Turns each item from a settings screen stream into a navigation or a text update on the
 * SettingActivity, chosen by the kind given at construction.
 */
package app.listeners2

import android.content.Intent
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.module.main.ui.activity.ChangeDisplayFontSizeActivity
import com.evneren.togel4d.module.main.ui.activity.ContactUsActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 0 opens the how-to-buy page, 3 the how-to-earn page, 1 the contact screen, 2 the font and
 * display size screen; 4 shows the currency code on its row.
 */
class SettingsEventConsumer(val _target: SettingActivity, val _kind: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        val activity = _target
        // Any kind other than 0 to 3 falls to the last branch, not only kind 4. That branch writes
        // the item as the currency text, so the item must then be a String.
        when (_kind) {
            // Kinds 0 and 3 need a String URL item. The web view screen gets it under "URL", with
            // the page title's string resource under "TITLE_ID".
            0 -> activity.startActivity(Intent(activity, BaseWebViewActivity::class.java)
                .putExtra("URL", it as String).putExtra("TITLE_ID", R.string.how_to_buy))
            3 -> activity.startActivity(Intent(activity, BaseWebViewActivity::class.java)
                .putExtra("URL", it as String).putExtra("TITLE_ID", R.string.how_to_earn))
            1 -> activity.startActivity(Intent(activity, ContactUsActivity::class.java))
            2 -> activity.startActivity(Intent(activity, ChangeDisplayFontSizeActivity::class.java))
            else -> activity.binding.currencyTextView.text = it as String
        }
    }
}
