package app.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A clickable part of [textView]'s text: a tap hands [index] (the part's place among the clickable
 * parts) to [onClick]. The part keeps the colour the text gave it, underlined as a link.
 */
class IndexedClickableSpan(
    val index: Int,
    private val onClick: (Any?) -> Any?,
    val textView: TextView,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The index is handed over as Any?, and whatever onClick returns is ignored.
        onClick(index)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so no link colour is applied and the part keeps the colour the text
        // gives it.
        ds.isUnderlineText = true
    }
}
