package app.ui

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens WebDialogFragment's sheet fully expanded, [fragment]'s scale times the screen height
 * high, and closes it without the half-open step.
 */
class BottomDialogShowListener(
    private val kind: Int,
    private val fragment: WebDialogFragment,
    private val dialog: BottomSheetDialog,
) : DialogInterface.OnShowListener {

    override fun onShow(d: DialogInterface) {
        // The sheet view exists only once the dialog is shown; without it nothing is changed.
        val sheet = dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // For example, a 2000-pixel-high screen with scale 0.8 gives a sheet 1600 pixels high.
        val height = (fragment.resources.displayMetrics.heightPixels * fragment.scale).toInt()
        sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
        // With the peek height equal to the full height, the sheet never rests half open.
        dialog.behavior.peekHeight = height
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
