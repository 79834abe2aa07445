package app.ui

import android.view.View
import android.webkit.WebChromeClient
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.WebPagerBinding

/**
 * Chrome client of an announcement's video player: full-screen playback is shown in the page's
 * overlay frame in place of the player, and put back when it ends.
 */
class VideoWebChromeClient(private val binding: WebPagerBinding) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // A second full-screen request while one is shown is declined at once, and the first is
        // kept.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        binding.secondWebView.isGone = true
        binding.overlayFrame.addView(view)
    }

    override fun onHideCustomView() {
        // When nothing is shown full screen, there is nothing to undo.
        val view = customView ?: return
        binding.overlayFrame.removeView(view)
        binding.secondWebView.isVisible = true
        // The callback is told only after the player is back; both fields are then cleared for the
        // next request.
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }
}
