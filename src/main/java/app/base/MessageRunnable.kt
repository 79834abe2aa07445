/*
 * Shows a message from a bottom sheet fragment: mode 0 opens a common dialog with the message and
 * one button label read from a string resource, and any other mode shows a short toast.
 */
package app.base

import android.widget.Toast
import app.util.ViewUtils as DialogHelper
import com.evneren.togel4d.common.model.CommonDialogModel

class MessageRunnable(
    private val fragment: BaseBottomSheetFragment<*>,
    private val message: String,
    private val mode: Int
) : Runnable {
    override fun run() {
        if (mode == 0) {
            val childFragmentManager = fragment.childFragmentManager
            val buttonText = fragment.getString(2131821022)
            DialogHelper.showCommonDialog(
                childFragmentManager,
                CommonDialogModel("", message, buttonText, "", null, true),
                null
            )
        } else {
            Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
