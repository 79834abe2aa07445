package app.listeners2

import android.content.Intent
import android.view.View
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CurrencyActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import com.evneren.togel4d.server.response.AppVersionCover
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 1 shows the rows that need a logged-in user, 3 opens the currency screen, 0 the terms page,
 * 2 shows the update dialog when a newer version is out.
 */
class SettingsDialogConsumer(val _target: SettingActivity, val _kind: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        val activity = _target
        when (_kind) {
            1 -> {
                // GONE hides both rows without keeping their space, so a false value closes the
                // gap they leave.
                val visibility = if (it as Boolean) View.VISIBLE else View.GONE
                activity.binding.changePasswordLayout.visibility = visibility
                activity.binding.logoutLayout.visibility = visibility
            }
            3 -> activity.startActivity(Intent(activity, CurrencyActivity::class.java))
            // The item supplies the page URL, and the title is passed as a string resource id.
            0 -> activity.startActivity(Intent(activity, BaseWebViewActivity::class.java)
                .putExtra("URL", it as String).putExtra("TITLE_ID", R.string.terms_and_conditions))
            else -> activity.checkAppVersion(it as AppVersionCover)
        }
    }
}
