/*
 * Each page fills the whole pager and shows one of three views, chosen by the announcement's type.
 * The first WebView shows HTML content, the image view shows an image, and the second WebView
 * shows an embedded video. The video WebView is pointed at a blank page before the type is
 * checked, on every bind. If the type is none of the three, the views keep the visibility and
 * content the recycled holder already had.
 */
package app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BaseViewHolder
import app.binding.WebPagerBinding
import app.ui.ContentWebChromeClient
import app.ui.VideoWebChromeClient
import com.evneren.togel4d.server.response.Announcements

/**
 * The pages of the announcement list dialog, one announcement each, shown by type as in
 * AnnouncementDialogFragment: HTML content, an image, or an embedded video. Taps on a page go out
 * on [clickEvent] as its position.
 */
class AnnouncementPagerAdapter : BaseListAdapter<Announcements>() {

    val clickEvent get() = clickSubject

    class PageViewHolder(val binding: WebPagerBinding) : BaseViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WebPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Both width and height match the parent, so one announcement takes up the whole page
         * area.
         */
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder as PageViewHolder).binding
        val item = items[position]
        // Runs whatever the type is, so a video loaded during the holder's earlier use stops when
        // the holder is bound again.
        binding.secondWebView.loadUrl("about:blank")
        when (item?.type) {
            "content" -> {
                binding.firstWebView.isVisible = true
                binding.imageView.isGone = true
                binding.secondWebView.isGone = true
                binding.firstWebView.webChromeClient = ContentWebChromeClient(binding)
                // The style rule shows inline images at their natural aspect ratio and keeps them
                // within the page width. The HTML content follows the rule unchanged.
                binding.firstWebView.loadDataWithBaseURL(
                    null,
                    "<style>img{display: inline;height: auto;max-width: 100%}</style>" + item.content,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            "image" -> {
                binding.firstWebView.isGone = true
                binding.imageView.isVisible = true
                binding.secondWebView.isGone = true
                binding.imageView.setImageURI(item.image?.mobile)
            }
            "video" -> {
                binding.firstWebView.isGone = true
                binding.imageView.isGone = true
                binding.secondWebView.isVisible = true
                // JavaScript is turned on only in the video WebView, for the embedded player. The
                // content WebView keeps its default settings.
                binding.secondWebView.settings.javaScriptEnabled = true
                binding.secondWebView.webChromeClient = VideoWebChromeClient(binding)
                // The id is HTML-escaped before it goes into the src attribute, so a quote in it
                // cannot close the attribute. A null video puts the text "null" into the URL.
                val videoId = item.video?.let { TextUtils.htmlEncode(it) }
                binding.secondWebView.loadData(
                    "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/$videoId\" frameborder=\"0\" allowfullscreen></iframe>",
                    "text/html",
                    "utf-8"
                )
            }
        }
    }
}
