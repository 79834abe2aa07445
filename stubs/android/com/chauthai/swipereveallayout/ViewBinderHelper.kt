// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout), which no served
// repository has. Only what the app's own code uses: open state kept per row key across recycling.
package com.chauthai.swipereveallayout

import android.os.Bundle

/** Keeps each row's open state under its key, so a recycled view shows the state of its own row. */
class ViewBinderHelper {

    private val openKeys = LinkedHashSet<String>()
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    /** Binds [layout] to the row [id]; a null id keeps no state. */
    fun bind(layout: SwipeRevealLayout, id: String?) {
        layouts.entries.removeAll { it.value === layout }
        layout.onOpenChanged = null
        if (id == null) {
            layout.close(false)
            return
        }
        layouts[id] = layout
        if (id in openKeys) layout.open(false) else layout.close(false)
        layout.onOpenChanged = { open ->
            if (open) {
                if (openOnlyOne) {
                    openKeys.filter { it != id }.forEach { other -> layouts[other]?.close(true) }
                    openKeys.clear()
                }
                openKeys.add(id)
            } else {
                openKeys.remove(id)
            }
        }
    }

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun saveStates(outState: Bundle?) {
        outState?.putStringArrayList(KEY_OPEN, ArrayList(openKeys))
    }

    fun restoreStates(inState: Bundle?) {
        inState?.getStringArrayList(KEY_OPEN)?.let {
            openKeys.clear()
            openKeys.addAll(it)
        }
    }

    private companion object {
        const val KEY_OPEN = "SwipeRevealLayout.openKeys"
    }
}
