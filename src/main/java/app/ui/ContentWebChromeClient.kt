package app.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import app.binding.WebPagerBinding

/**
 * Chrome client of an announcement's HTML content: the page's footer shows while the content is
 * still loading.
 */
class ContentWebChromeClient(private val binding: WebPagerBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The footer shows for progress 0 to 99 and hides at 100, so it tracks reloads as well.
        binding.footerLayout.isVisible = newProgress < 100
    }
}
