/*
 * Provides a message dialog that the user can dismiss. Its binding is built by inflating a layout
 * and first checking that the required message text view is present.
 */
package app.wallet.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.BaseDialogViewModel
import androidx.viewbinding.ViewBinding
import app.base.ViewFinder
import app.binding.DialogFragmentMessageBinding
import com.google.android.material.textview.MaterialTextView

class MessageDialogFragment : BaseDialogViewModel<ViewBinding>() {

    // Fails with the resource name when the required message view is missing
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427444, container, false)
        // The lookup only checks that the view is present; the binding is built from the root
        // alone, which must be a LinearLayout or the cast throws.
        if ((ViewFinder.findChildViewById(view, 2131231733) as MaterialTextView?) == null) {
            val resourceName = view.resources.getResourceName(2131231733)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return DialogFragmentMessageBinding(view as LinearLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A DialogFragment that is cancelable can be dismissed with back or by tapping outside it.
        isCancelable = true
    }
}
