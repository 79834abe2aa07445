/*
 * Carries out one of five settings actions on the SettingActivity each time its stream emits,
 * chosen by the kind fixed at construction. The clear-cache and logout kinds only show a
 * confirmation dialog. The cache is cleared in that dialog's confirm callback, and the logout
 * answer goes to ObjectCallbackAdapter with kind 1. The remaining kinds start a screen directly.
 */
package app.listeners2

import android.content.Intent
import app.listeners.ObjectCallbackAdapter
import app.util.DialogCallback
import app.util.ViewUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.base.BaseWebViewActivity
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.account.ui.activity.ChangePasswordActivity
import com.evneren.togel4d.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.togel4d.module.main.ui.activity.SettingActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 3 opens the change password screen, 0 the privacy policy page, 1 asks before clearing the
 * cache, 2 asks before logging out; 4 starts the app over from the splash after a logout.
 */
class SettingsStateConsumer(val _target: SettingActivity, val _kind: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        val activity = _target
        // Every kind outside 0 to 3 takes the final branch and restarts at the splash screen, not
        // only kind 4.
        when (_kind) {
            3 -> activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
            0 -> activity.startActivity(Intent(activity, BaseWebViewActivity::class.java)
                .putExtra("URL", it as String).putExtra("TITLE_ID", R.string.privacy_policy))
            1 -> ViewUtils.showCommonDialog(
                activity.supportFragmentManager,
                CommonDialogModel(activity.getString(R.string.clear_cache), activity.getString(R.string.clear_cache_confirm),
                    activity.getString(R.string.yes), activity.getString(R.string.no), null, true),
                object : DialogCallback {
                    override fun onConfirm() {
                        // deleteRecursively removes the cache directory itself along with its
                        // contents, and it returns false if any file could not be deleted. That
                        // result is ignored, so the toast appears either way.
                        activity.cacheDir.deleteRecursively()
                        activity.showToast(activity.getString(R.string.cache_cleared))
                    }

                    // Cancelling leaves the cache untouched.
                    override fun onCancel() {}
                })
            2 -> ViewUtils.showCommonDialog(
                activity.supportFragmentManager,
                CommonDialogModel(activity.getString(R.string.logout), activity.getString(R.string.logout_confirm),
                    activity.getString(R.string.yes), activity.getString(R.string.no), null, true),
                ObjectCallbackAdapter(activity, 1))
            else -> {
                // CLEAR_TASK takes effect only together with NEW_TASK, which is why both flags are
                // set.
                val intent = Intent(activity, CustomSplashScreenActivity::class.java)
                // Clearing the task drops every screen of the logged-out session.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }
        }
    }
}
