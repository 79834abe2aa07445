/*
 * Inflates R.layout.activity_promotion with no parent, casts the root to LinearLayout and keeps it
 * with the RecyclerView found under it; getRoot returns that root.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evneren.togel4d.R

/** The promotions screen's layout (R.layout.activity_promotion): the toolbar on top and the list below it. */
class ActivityPromotionBinding(private val rootView: LinearLayout, val promotionRecyclerView: RecyclerView) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPromotionBinding {
            val root = inflater.inflate(R.layout.activity_promotion, null, false) as LinearLayout
            // If promotionRecyclerView is absent, findViewById returns null, which fails the
            // constructor's non-null parameter check at run time.
            return ActivityPromotionBinding(root, root.findViewById(R.id.promotionRecyclerView))
        }
    }
}
