package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evneren.togel4d.R

/** The app name and icon screen's layout (R.layout.activity_custom_app_name_and_icon): the toolbar on top and the list below it. */
class ActivityCustomAppNameAndIconBinding(private val rootView: LinearLayout, val recyclerView: RecyclerView) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCustomAppNameAndIconBinding {
            // Inflated without a parent, so the caller attaches the root; the cast fails unless
            // the layout's root is a LinearLayout.
            val root = inflater.inflate(R.layout.activity_custom_app_name_and_icon, null, false) as LinearLayout
            // Fails at once if the layout has no R.id.recyclerView.
            return ActivityCustomAppNameAndIconBinding(root, root.findViewById(R.id.recyclerView))
        }
    }
}
