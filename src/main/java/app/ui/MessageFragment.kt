/*
 * Shows a dismissible dialog whose title, message and title colour come from the fragment
 * arguments. onCreate stores the arguments, onViewCreated applies them to the inflated views, and
 * the positive button closes the dialog.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseDialogViewModel
import app.base.getDisposeBag
import app.binding.MessageBinding
import app.util.throttleClick

class MessageFragment : BaseDialogViewModel<MessageBinding>() {

    private lateinit var title: String
    private lateinit var message: String
    private var color: Int = 0

    /**
     * Reads the arguments before any view exists, so the fields are set by the time onViewCreated
     * runs. A missing string key gives an empty string, and a missing int key gives 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            title = getString("STRING").orEmpty()
            message = getString("STRING2").orEmpty()
            color = getInt("INT")
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MessageBinding {
        return MessageBinding.inflate(inflater, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        binding.apply {
            titleTextView.text = title
            messageTextView.text = message

            // color holds a colour resource id, which is resolved to an actual colour value
            // through the context here.
            titleTextView.setTextColor(ContextCompat.getColor(resourceManager.context, color))

            positiveButton.throttleClick(getDisposeBag()) { dismiss() }
        }
    }

}
