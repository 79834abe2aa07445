package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.evneren.togel4d.R

/**
 * The provider picker's layout (R.layout.linear_pair): the toolbar on top and the column the
 * provider rows are added to.
 */
class LinearPairBinding(
    private val rootView: LinearLayout,
    val toolbar: DualToolbarBinding,
    val providerLayout: LinearLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LinearPairBinding {
            // This inflates with no parent, so the root's layout_* attributes are not applied. The
            // cast throws if the root is not a LinearLayout. There is no way to attach the root
            // here.
            val root = inflater.inflate(R.layout.linear_pair, null, false) as LinearLayout
            return LinearPairBinding(
                root,
                DualToolbarBinding.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.providerLayout),
            )
        }
    }
}
