package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Child-view lookups of the hand-written bindings, by id: the view, or null when the layout lacks
 * it (ViewBindings.findChildViewById).
 */
object ViewLookup {
    /**
     * Only the children of rootView are searched, never rootView itself, and a rootView that is
     * not a ViewGroup gives null.
     */
    fun findChild(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}

/** The same lookup under the name the profile tab's binding uses. */
object ViewFinder {
    /**
     * Same lookup as ViewLookup.findChild; both must keep returning the same view.
     */
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
