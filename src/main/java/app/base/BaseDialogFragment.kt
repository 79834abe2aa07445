package app.base

import androidx.viewbinding.ViewBinding

/**
 * Base for the dialog screens that build their binding by hand ([inflateBinding] returns a plain
 * [ViewBinding]); the rest is [BaseDialogViewModel]. [callback] hears the dialog's close and
 * cancel buttons.
 */
abstract class BaseDialogFragment : BaseDialogViewModel<ViewBinding>() {

    /** What the opener of the dialog is told when it closes or is cancelled. */
    interface Callback {
        fun onClose() {}
        fun onNegativeClick() {}
    }

    /**
     * Null until the opener sets it; both methods default to doing nothing.
     */
    var callback: Callback? = null
}
