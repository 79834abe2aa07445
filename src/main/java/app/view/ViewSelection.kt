package app.view

import android.view.View

/**
 * Shows [view] only when it is the selected one (e.g. the benefits row of the member's rank);
 * otherwise it is hidden, keeping its space when [keepSpace] is set.
 */
fun setViewSelected(selected: Boolean, keepSpace: Boolean, view: View) {
    // Selection wins over keepSpace: INVISIBLE keeps the layout slot, GONE frees it.
    view.visibility = when {
        selected -> View.VISIBLE
        keepSpace -> View.INVISIBLE
        else -> View.GONE
    }
}
