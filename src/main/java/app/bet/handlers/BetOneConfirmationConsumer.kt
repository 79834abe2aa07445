/*
 * Receives values for the bet-one confirmation screen, with the mode choosing how the value is
 * read. Mode 0 replaces the photo adapter's items with a list of strings. Any other mode shows a
 * confirm-submission dialog with yes and no labels and a done icon. Its MultiCallback carries the
 * incoming Int along with the activity.
 */
package app.bet.handlers

import app.dialog.MultiCallback
import app.functional.IoConsumer
import app.util.showCommonDialog
import com.evneren.togel4d.R
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity
import java.util.ArrayList

class BetOneConfirmationConsumer(
    val activity: BetOneConfirmationActivity,
    val mode: Int,
) : IoConsumer<Any?> {

    override fun accept(value: Any?) {
        val b = activity
        when (mode) {
            0 -> {
                val photos = value as ArrayList<String>
                // Nothing is replaced while the relay holds no adapter.
                b.photoAdapterRelay.value?.replaceItems(photos)
            }

            else -> {
                val confirmationType = value as Int
                // The dialog is shown through the activity's support fragment manager, and the
                // confirmation type reaches the callback unchanged.
                b.supportFragmentManager.showCommonDialog(
                    CommonDialogModel(
                        b.getString(R.string.confirm_submission),
                        b.getString(R.string.confirm_submission_content),
                        b.getString(R.string.yes),
                        b.getString(R.string.no),
                        R.drawable.circle_done_icon,
                        false,
                    ),
                    MultiCallback(2, b, confirmationType),
                )
            }
        }
    }
}
