package app.content

import app.binding.DownloadDialogBinding
import app.functional.IoConsumer
import app.util.ViewUtils

// Type 0 toggles the cancel button, any other type sets the download progress.
class BindingConsumer(val binding: DownloadDialogBinding, val type: Int) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            // A true value (forced update) hides the cancel button; the second argument is the
            // visibility used when the button is not shown.
            0 -> binding.cancelButton.visibility = ViewUtils.toVisibility(!(value as Boolean), false)
            else -> binding.downloadLottieView.progress = value as Float
        }
    }
}
