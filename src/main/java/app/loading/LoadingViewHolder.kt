/*
 * Builds the loading row in code rather than from a layout file: a full-width frame that wraps its
 * content height and holds one ProgressBar centred inside it.
 */
package app.loading

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * The row a paged list shows at its end while the next page loads: a centred progress spinner.
 */
class LoadingViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view) {

    companion object LoadingViewHolderFactory {
        @JvmStatic
        fun create(parent: ViewGroup): LoadingViewHolder {
            // The parent is used only for its context. The frame is not attached here because
            // RecyclerView adds the row itself.
            val frame = FrameLayout(parent.context)
            // RecyclerView.LayoutParams are used because the frame becomes a direct child of the
            // list.
            frame.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            frame.addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            )
            return LoadingViewHolder(frame)
        }
    }
}
