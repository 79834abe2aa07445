/*
 * Handles two main-screen actions chosen by the kind number: kind 0 ignores the value and opens
 * settings, and any other kind treats the value as a URL string and opens it through an
 * ACTION_VIEW intent.
 */
package app.listeners2

import io.reactivex.rxjava3.functions.Consumer
import com.evneren.togel4d.module.main.ui.activity.MainActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity

class MainNavigationListener(val _target: MainActivity, val _kind: Int) : Consumer<Any> {

    override fun accept(it: Any) {
        when (_kind) {
            0 -> {
                val activity = this._target
                activity.startActivity(android.content.Intent(activity.getActivityContext(), SettingActivity::class.java))
            }
            else -> {
                val url = it as kotlin.String
                val activity = this._target
                // With no app able to handle the URI, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
            }
        }
    }
}
