package app.listeners2

import android.content.Intent
import android.provider.Settings
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.module.main.ui.activity.ChangeLanguageActivity
import com.evneren.togel4d.module.main.ui.activity.CustomAppNameAndIconActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 3 opens the language screen, 0 the about-us page, 1 the system's notification settings of
 * this app, 2 the app name and icon screen; 4 shows the language code on its row.
 */
class SettingsNavigationConsumer(val _target: SettingActivity, val _kind: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        val activity = _target
        when (_kind) {
            3 -> activity.startActivity(Intent(activity, ChangeLanguageActivity::class.java))
            0 -> activity.startActivity(Intent(activity, BaseWebViewActivity::class.java)
                .putExtra("URL", it as String).putExtra("TITLE_ID", R.string.about_us))
            // The system screen is keyed by EXTRA_APP_PACKAGE. This action exists from Android 8.0
            // (API 26).
            1 -> activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
            2 -> activity.startActivity(Intent(activity, CustomAppNameAndIconActivity::class.java))
            else -> activity.binding.languageTextView.text = it as String
        }
    }
}
