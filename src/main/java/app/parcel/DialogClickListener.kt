/*
 * Turns a value into a dialog on the profile screen, and type picks which kind each instance
 * shows. Type 0 takes the value as message text and shows it in a message dialog. Any other type
 * expects Unit and opens a common dialog built from four string resources and an image, whose
 * result goes to a DownloadStateHandler of kind 0.
 */
package app.parcel

import com.evneren.togel4d.common.model.CommonDialogModel
import reactive.ValueConsumer
import util.DialogUtils
import app.parcel.DownloadStateHandler as DialogResultHandler

class DialogClickListener(@JvmField val fragment: ProfileFragment, @JvmField val type: Int) : ValueConsumer<Any> {

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                with(value as String) {
                    DialogUtils.showMessageDialog(this@DialogClickListener.fragment.requireContext(), this, null, true)
                }
            }

            else -> {
                // A value other than Unit throws ClassCastException here, so only Unit streams
                // should be paired with a non-zero type.
                value as Unit
                val dialog = this.fragment
                DialogUtils.showCommonDialog(
                    dialog.childFragmentManager,
                    CommonDialogModel(
                        dialog.getString(2131821091),
                        dialog.getString(2131820751),
                        dialog.getString(2131821190),
                        dialog.getString(2131821014),
                        2131165669,
                        true
                    ), DialogResultHandler(dialog, 0)
                )
            }
        }
    }
}
