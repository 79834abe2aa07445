package app.util

import android.view.View

/** The view-visibility helpers under the names the dispatchers call them by ([setVisible]). */
object ViewExtension {

    /**
     * The argument order (show, keepSpace, view) is the one the dispatchers pass. This is the same
     * as setVisible.
     */
    @JvmStatic
    fun setVisibleOrGone(show: Boolean?, keepSpace: Boolean, view: View) = setVisible(show, keepSpace, view)

    /**
     * Same as setVisibleOrGone.
     */
    @JvmStatic
    fun goneUnless(show: Boolean?, keepSpace: Boolean, view: View) = setVisible(show, keepSpace, view)
}
