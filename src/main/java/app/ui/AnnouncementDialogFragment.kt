/*
 * Shows one announcement passed in the fragment arguments, using one of three views chosen by its
 * type field: HTML content in the first WebView, a picture in the image view, or an embedded video
 * in the second WebView. onCreate stores the parceled Announcements in a subject, and
 * onViewCreated reads it back. onViewCreated then toggles visibility, configures the chosen view,
 * and sizes the overlay frame from the screen width. A nested WebViewClient lets http and https
 * links load in place and hands other schemes to an external activity when one resolves.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.affiliate.AuthRepository
import app.base.BaseFragment
import app.binding.WebPagerBinding
import app.parcel.parcelable
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.Announcements
import org.koin.android.ext.android.inject

class AnnouncementDialogFragment : BaseFragment<ViewBinding>() {

    /**
     * Holds the announcement from onCreate until the view is built; it stays empty when the
     * argument is missing, and then no type branch runs.
     */
    private val announcementEvent = LiveDataFactory.emptySubject<Announcements>()

    private val authRepository: AuthRepository by inject()

    /**
     * Iframe markup built in the video branch and passed to the second WebView.
     */
    private var videoHtml: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return WebPagerBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read under the "OBJECT" key; a missing or unreadable entry leaves the subject empty.
        arguments?.let {
            (it.parcelable<Announcements>("OBJECT"))?.let { o ->
                announcementEvent.onNext(o)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = announcementEvent.value

        val binding = binding!! as WebPagerBinding
        val imageView = binding.imageView
        val firstWebView = binding.firstWebView
        val secondWebView = binding.secondWebView

        // Reset on every view creation, so the video WebView shows a blank page unless the video
        // branch later loads markup into it.
        secondWebView.loadUrl("about:blank")

        // A null announcement or an unrecognised type matches no branch, so all three views keep
        // the visibility they have in the layout.
        when (data?.type) {
            "content" -> {
                firstWebView.isVisible = true
                imageView.isGone = true
                secondWebView.isGone = true
                firstWebView.settings.loadsImagesAutomatically = true
                firstWebView.settings.domStorageEnabled = true
                firstWebView.settings.databaseEnabled = true
                firstWebView.settings.builtInZoomControls = false
                firstWebView.settings.displayZoomControls = false
                firstWebView.settings.useWideViewPort = false
                firstWebView.settings.setSupportZoom(false)
                firstWebView.settings.loadWithOverviewMode = true

                // Prepended to the HTML so images shrink to the WebView width and keep their
                // aspect ratio (auto height, at most 100% wide).
                val cssStyle = "<style>img{display: inline;height: auto;max-width: 100%}</style>"
                firstWebView.loadDataWithBaseURL(
                    null,
                    cssStyle + data.content,
                    "text/html",
                    "UTF-8",
                    null
                )
                firstWebView.webChromeClient = ContentWebChromeClient(binding)
            }
            "image" -> {
                firstWebView.isGone = true
                imageView.isVisible = true
                secondWebView.isGone = true
                imageView.setImageURI(data.image?.mobile)
            }
            "video" -> {
                firstWebView.isGone = true
                imageView.isGone = true
                secondWebView.isVisible = true
                // HTML-escaped so that quotes or angle brackets in the id cannot close the src
                // attribute of the iframe.
                val videoId = data.video?.let { TextUtils.htmlEncode(it) }
                videoHtml =
                    "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${videoId}\" frameborder=\"0\" allowfullscreen></iframe>"
                // Settings and loading happen only when contextHolder.isAvailable() is true;
                // otherwise the video WebView stays visible but shows the blank page.
                if (contextHolder.isAvailable()) {
                    // JavaScript is switched on only for this WebView, which hosts the embedded
                    // player; the content WebView leaves it at its default.
                    secondWebView.settings.javaScriptEnabled = true
                    secondWebView.settings.loadsImagesAutomatically = true
                    secondWebView.settings.builtInZoomControls = true
                    secondWebView.settings.displayZoomControls = false
                    secondWebView.settings.domStorageEnabled = true
                    secondWebView.settings.databaseEnabled = true
                    secondWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                    secondWebView.webChromeClient = VideoWebChromeClient(binding)
                    secondWebView.webViewClient = AnnouncementWebViewClient()
                    secondWebView.loadData(
                        videoHtml ?: "",
                        "text/html",
                        "utf-8"
                    )
                }
            }
        }

        // Width in pixels. From API 30 it comes from the current window bounds, and below that
        // from the display metrics. It is null when the fragment has no activity.
        val screenWidth: Int? = activity?.let {
            val metrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val rect = it.windowManager.currentWindowMetrics.bounds
                rect.width()
            } else {
                it.windowManager.defaultDisplay.getMetrics(metrics)
                metrics.widthPixels
            }
        }

        // Height of the content area is derived from the dialog width
        val modalWidthDp = screenWidth?.let { it * 0.80 }?.minus(authRepository.dpToPx(32F))
        // Height is 1.33 times the reduced width, truncated. For example, 1080 × 0.8 = 864; if
        // dpToPx(32) returned 96, that leaves 768, and 768 × 1.33 = 1021.44, which becomes 1021.
        val imageHeightDp = modalWidthDp?.let { (it * 1.33).toInt() }

        // Without an activity there is no height, so the frame falls back to matching its parent
        // in both directions.
        val params = if (imageHeightDp != null)
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                imageHeightDp
            )
        else LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        binding.overlayFrame.layoutParams = params


    }

    /**
     * Inner so that it can reach the fragment's requireActivity and startActivity.
     */
    private inner class AnnouncementWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load http and https URLs itself.
            if (URLUtil.isNetworkUrl(url)) {
                return false
            }
            return try {
                val web = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val packageManager: PackageManager = requireActivity().packageManager
                // The intent is started only when at least one activity resolves it; returning
                // true then stops the WebView from loading the URL.
                val list = packageManager.queryIntentActivities(web, 0)
                if (list.size > 0) {
                    startActivity(web)
                    true
                } else {
                    false
                }
            } catch (e: ActivityNotFoundException) {
                // If launching fails, the URL is handed back to the WebView.
                false
            }
        }
    }

}
