package app.bet.handlers

import android.view.View
import app.binding.DownloadDialogBinding
import app.content.AppVersionFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The update dialog's output steps (AppVersionFragment): kind 13 shows the view model's message
 * resource on the dialog, kind 14 swaps the dialog to its download layout while the download
 * progress shows.
 */
class BetHandler(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            13 -> {
                // Once the view is destroyed the binding is null and kind 13 does nothing.
                val binding = (target as AppVersionFragment).binding as DownloadDialogBinding? ?: return
                // The value is a string resource id.
                binding.messageTextView.setText(value as Int)
            }
            else -> {
                val binding = target as DownloadDialogBinding
                val showProgress = value as Boolean
                // The two layouts are always opposite: true shows the download layout and hides
                // the update one, false the reverse.
                binding.downloadLayout.visibility = if (showProgress) View.VISIBLE else View.GONE
                binding.updateLayout.visibility = if (showProgress) View.GONE else View.VISIBLE
            }
        }
    }
}
