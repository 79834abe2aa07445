/*
 * Shows a six-page tutorial pager of PrizeTierFragment pages, each given its index through the
 * "INT" argument, with a tab strip attached to the pager. A page callback swaps the skip label's
 * text and color depending on whether the sixth page is selected. A tap on the skip label finishes
 * the activity. The callback is registered in onCreate and unregistered in onDestroy.
 */
package com.evneren.togel4d.module.bet.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.base.FragmentListAdapter
import com.evneren.togel4d.R
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.FourthTitledTabPagerBinding
import app.util.rxClick
import app.result.ui.PrizeTierFragment

class HowToBetActivity : BaseActivity() {

    lateinit var binding: FourthTitledTabPagerBinding

    // Changes the skip text and color on the last page
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Index 5 is the sixth and last of the pages built in onCreate.
            if (position == 5) {
                binding.skipTextView.text = getString(R.string.bao_lo)
                binding.skipTextView.setTextColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.color_4b4b4b
                    )
                )
            } else {
                binding.skipTextView.text = getString(R.string.toto_4d)
                binding.skipTextView.setTextColor(
                    ContextCompat.getColor(
                        tracker.context,
                        R.color.color_9E9E9E
                    )
                )
            }
        }
    }

    override fun getToolbarTitle(): String
        = getString(R.string.how_to_bet)

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FourthTitledTabPagerBinding.inflate(layoutInflater)

        binding.skipTextView.rxClick(disposeBag) {
            finish()
        }

        // activityContext() must be a FragmentActivity, otherwise the cast throws
        // ClassCastException.
        val adapter = FragmentListAdapter(activityContext() as FragmentActivity)
        // Creates pages with indices 0 to 5 in order, each reading its index from "INT".
        repeat(6) {
            val fragment = PrizeTierFragment()
            val bundle = Bundle()
            bundle.putInt("INT", it)
            fragment.arguments = bundle
            adapter.addFragment(fragment)
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // The configure lambda is empty, so tabs are created with no text or icon.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { _, _ -> }.attach()

        this.binding = binding
        bindLayout(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is set in onCreate, so it is initialized here and the same callback instance can
        // be removed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
