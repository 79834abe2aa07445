/*
 * Handles two kinds of emission from ProfileActivity. Kind 0 passes the emitted string to
 * copyToClipboard with an empty first argument. Every other kind ignores the value and shows a
 * common dialog built from four string resources, an image resource and true, wired to an
 * ObjectCallbackAdapter of kind 0.
 */
package app.listeners

import io.reactivex.rxjava3.functions.Consumer
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.account.ui.activity.ProfileActivity

import app.util.ViewUtils

class ProfileCallback(
    val activity: ProfileActivity,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> activity.copyToClipboard("", value as String)
            else -> ViewUtils.showCommonDialog(
                activity.supportFragmentManager,
                CommonDialogModel(
                    activity.getString(2131821091),
                    activity.getString(2131820751),
                    activity.getString(2131821190),
                    activity.getString(2131821014),
                    2131165669,
                    true
                ),
                ObjectCallbackAdapter(activity, 0)
            )
        }
    }
}
