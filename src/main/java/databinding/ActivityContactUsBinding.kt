package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evneren.togel4d.R

/** The contact us screen's layout (R.layout.activity_contact_us): the toolbar on top and the list below it. */
class ActivityContactUsBinding(private val rootView: LinearLayout, val recyclerView: RecyclerView) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityContactUsBinding {
            // No parent, so the caller attaches the root; the cast fails unless the layout's root
            // is a LinearLayout.
            val root = inflater.inflate(R.layout.activity_contact_us, null, false) as LinearLayout
            // Fails at once if the layout has no R.id.recyclerView.
            return ActivityContactUsBinding(root, root.findViewById(R.id.recyclerView))
        }
    }
}
