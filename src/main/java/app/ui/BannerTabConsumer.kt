/*
 * Turns each value from one of MainFragment's streams into a UI action, and the constructor's type
 * picks which branch of accept runs every time. MainFragment builds four of these. Type 1 renders
 * optionNames as a banner pager, types 0 and 2 open activities, and type 3 falls into the else
 * branch and shows a web dialog. Each branch casts value to the type it needs, so a stream that
 * emits anything else makes accept throw ClassCastException.
 */
package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.base.FragmentListAdapter
import com.evneren.togel4d.base.BottomDialogWebViewModel
import com.evneren.togel4d.module.affiliate.ui.activity.ReferralActivity
import com.evneren.togel4d.module.bet.ui.activity.BetTwoActivity
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.functions.Consumer
import app.util.ActivityNavigator
import app.util.ViewUtils
import widget.BannerSlider

class BannerTabConsumer(
    val type: Int,
    val owner: MainFragment,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> ActivityNavigator.navigate(owner, BetTwoActivity::class, null)

            1 -> {
                val list = value as ArrayList<String>
                // binding is read with !!, so this branch only works while the fragment's view
                // exists.
                val binding = owner.binding!!
                val tabLayout = binding.tabLayout
                val fragmentAdapter = FragmentListAdapter(owner.childFragmentManager, owner.lifecycle)
                val bannerViewPager = binding.bannerViewPager
                bannerViewPager.adapter = fragmentAdapter

                // Each string becomes one ImageDialogFragment page under the "STRING" key. For
                // example, three strings give three pages and three tabs, start a slider and show
                // the tabs. One string gives one page with hidden tabs, and so does an empty list,
                // through the page built with "".
                if (list.isNotEmpty()) {
                    list.forEach {
                        val pagerFragment = ImageDialogFragment()
                        pagerFragment.arguments = bundleOf("STRING" to it)
                        fragmentAdapter.addFragment(pagerFragment)
                    }
                } else {
                    // Keep one empty page so the pager is never blank
                    val pagerFragment = ImageDialogFragment()
                    pagerFragment.arguments = bundleOf("STRING" to "")
                    fragmentAdapter.addFragment(pagerFragment)
                }

                bannerViewPager.adapter = fragmentAdapter

                // The configure callback is empty, so the mediator makes one tab per page and sets
                // nothing on it.
                TabLayoutMediator(
                    tabLayout,
                    bannerViewPager,
                ) { _, _ -> }.attach()

                if (list.size > 1) {
                    // Stops the slider left by an earlier emission before it is replaced, so that
                    // slider no longer pages the same pager.
                    owner.bannerSlider?.stopPaging()
                    owner.bannerSlider = BannerSlider(
                        bannerViewPager,
                        list,
                        owner.disposeBag,
                    )
                    tabLayout.isVisible = true
                } else {
                    // With one page or fewer there is nothing to slide, so the existing slider is
                    // left as is and only the tabs are hidden.
                    tabLayout.isVisible = false
                }
            }

            2 -> ActivityNavigator.navigate(owner, ReferralActivity::class, null)

            else -> {
                // Reached by type 3, fed from bottomDialogEvent. The item is passed under "OBJECT"
                // and 1.0 under "INT", the same as in NavigationConsumer's else branch.
                val item = value as BottomDialogWebViewModel
                val dialog = WebDialogFragment()
                dialog.arguments = Bundle().apply { putParcelable("OBJECT", item); putDouble("INT", 1.0) }
                ViewUtils.showDialog(dialog, owner.childFragmentManager)
            }
        }
    }
}
