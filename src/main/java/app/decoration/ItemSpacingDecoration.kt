package app.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts 8 dp between the rows of a vertical list (none above the first row). */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1, as for a row being removed) both get no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            // 8 dp converted to pixels and truncated; at density 2.625 it gives 21 px.
            outRect.top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics
            ).toInt()
        }
    }
}
