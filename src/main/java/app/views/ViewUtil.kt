package app.views

import android.view.View
import android.view.ViewGroup

/** View lookups the bet handlers use. */
object ViewUtil {

    /** The child of [parent] at [index]; throws when there is none, like the layout it walks assumes. */
    fun childAt(parent: ViewGroup, index: Int): View =
        parent.getChildAt(index) ?: throw IndexOutOfBoundsException("No child at $index in $parent")
}
