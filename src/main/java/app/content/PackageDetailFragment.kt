package app.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.evneren.togel4d.server.response.Package

/**
 * One page of the package picker's pager (TabbedFragment, through EventDispatcher kind 10): the
 * package in "OBJECT" shown as its providers' icons, one per drawable id that app.ui.CallbackDispatcher
 * kind 17 gave it.
 */
class PackageDetailFragment : Fragment() {

    /**
     * getParcelable(String) is deprecated from API 33, and the suppression covers that call.
     */
    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments, a missing OBJECT or a null icon list all give an empty layout.
        val item = arguments?.getParcelable<Package>("OBJECT")
        // A LinearLayout is horizontal by default, so the icons sit in one row.
        val layout = LinearLayout(inflater.context)
        for (drawableId in item?.providerImageDrawableIdList.orEmpty()) {
            val image = ImageView(inflater.context)
            image.setImageResource(drawableId)
            layout.addView(image)
        }
        return layout
    }
}
