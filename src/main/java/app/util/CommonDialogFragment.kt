/*
 * Builds a Material alert dialog from a CommonDialogModel stored in the arguments under "OBJECT"
 * and passes button taps to a DialogCallback. Make it with newInstance, which both fills the
 * arguments and sets the callback.
 */
package app.util

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.evneren.togel4d.common.model.CommonDialogModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows a [CommonDialogModel] and reports the chosen button to its [DialogCallback]. */
class CommonDialogFragment : DialogFragment() {

    /**
     * This is a plain field and is not kept in the arguments, so a fragment the system recreates
     * has null here until it is set again.
     */
    var callback: DialogCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when there are none; a bundle without the model falls back to a
        // default CommonDialogModel.
        val model = BundleCompat.getParcelable(requireArguments(), "OBJECT", CommonDialogModel::class.java)
            ?: CommonDialogModel()
        // This is read from the model, so back presses and outside taps dismiss the dialog only
        // when the model allows it.
        isCancelable = model.isCancelable
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(model.title)
            .setMessage(model.description)
            .setPositiveButton(model.positiveButton) { _, _ -> callback?.onConfirm() }
        model.imageRes?.let { builder.setIcon(it) }
        // The negative button appears only with non-empty text, and it is the only path to
        // onCancel, because no cancel listener is set.
        if (!model.negativeButton.isNullOrEmpty()) {
            builder.setNegativeButton(model.negativeButton) { _, _ -> callback?.onCancel() }
        }
        return builder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(model: CommonDialogModel, callback: DialogCallback?) = CommonDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("OBJECT", model) }
            this.callback = callback
        }
    }
}
