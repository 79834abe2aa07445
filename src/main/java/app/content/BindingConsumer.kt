package app.content

import app.binding.DownloadDialogBinding
import app.functional.IoConsumer
import app.util.ViewUtils
import com.evneren.togel4d.server.response.AppVersionCover

// Type 0 toggles the cancel button, 2 and 3 the title and download button, any other type sets the download progress.
class BindingConsumer(val binding: DownloadDialogBinding, val type: Int) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            // A true value (forced update) hides the cancel button; the second argument is the
            // visibility used when the button is not shown.
            0 -> binding.cancelButton.visibility = ViewUtils.toVisibility(!(value as Boolean), false)
            // Type 2 shows the new version's name as the dialog title; type 3 keeps the download
            // button from starting a second download while one is handed on.
            2 -> binding.titleTextView.text = (value as AppVersionCover).latestVer
            3 -> binding.downloadButton.isEnabled = !(value as Boolean)
            else -> binding.downloadLottieView.progress = value as Float
        }
    }
}
