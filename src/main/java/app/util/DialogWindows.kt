package app.util

import androidx.fragment.app.DialogFragment

/** Sizes the dialog's window to [percent] of the screen width (call once the window exists). */
fun sizeAdaptive(dialog: DialogFragment, percent: Int) = ViewUtils.setDialogWidthPercent(dialog, percent)

/** Places the dialog's window at [gravity], e.g. Gravity.BOTTOM. */
fun DialogFragment.setWindowGravity(gravity: Int) {
    // Before the dialog and its window exist, this does nothing.
    dialog?.window?.setGravity(gravity)
}
