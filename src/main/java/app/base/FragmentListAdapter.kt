/*
 * Holds the fragment instances a ViewPager2 shows, one page each, in insertion order;
 * createFragment returns the stored instance for a position rather than building a new one.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a ViewPager2: one fragment per page, in the order they were added. */
class FragmentListAdapter : FragmentStateAdapter {

    private val pages = arrayListOf<Fragment>()

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity) : super(activity)

    fun addFragment(fragment: Fragment) {
        pages.add(fragment)
        // The new page is always the last, so after a third add the size is 3 and position 2 is
        // reported as inserted.
        notifyItemInserted(pages.size - 1)
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
