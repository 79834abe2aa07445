package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.binding.ConstraintTextBinding
import com.evneren.togel4d.R

/**
 * The splash screens' view of their layout (activity_custom_splash_screen, inflated by
 * [ConstraintTextBinding]): the centred app icon, which the splash sets to the picked launcher icon.
 */
class ActivityConstraintTextBinding(
    val layout: ConstraintTextBinding,
    val mainImageView: ImageView,
) : ViewBinding {

    override fun getRoot(): View = layout.root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityConstraintTextBinding {
            // Inflation is left to ConstraintTextBinding; this wrapper only adds the icon view the
            // splash sets.
            val layout = ConstraintTextBinding.inflate(inflater)
            // If the layout loses R.id.leading, the lookup yields null and building the binding
            // fails.
            return ActivityConstraintTextBinding(layout, layout.root.findViewById(R.id.leading))
        }
    }
}
