package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors

/**
 * Colours the buttons of WebDialogFragment's confirm and SSL dialogs with the app theme's primary
 * colour once the dialog shows (the dialog's buttons exist only then). The colour is not named in
 * the app's code; the theme's primary is chosen.
 */
class ConfirmDialogShowListener(
    private val fragment: Fragment,
    private val dialog: AlertDialog,
) : DialogInterface.OnShowListener {

    override fun onShow(d: DialogInterface) {
        // The fallback 0 is fully transparent and is used only when the theme does not resolve
        // colorPrimary.
        val color = MaterialColors.getColor(
            fragment.requireContext(), androidx.appcompat.R.attr.colorPrimary, 0
        )
        // The lookups are null-safe, so a dialog without one of these buttons is left as it is.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
    }
}
