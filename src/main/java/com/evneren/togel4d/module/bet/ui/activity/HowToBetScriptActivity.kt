package com.evneren.togel4d.module.bet.ui.activity

import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.base.FragmentListAdapter
import app.binding.FourthTitledTabPagerBinding
import app.result.ui.PrizeCardFragment
import com.evneren.togel4d.R
import com.google.android.material.tabs.TabLayoutMediator

/**
 * How-to pages of the script bets (bet two and bet three): a pager of the six prize cards, with a skip
 * text that closes the screen. Each screen's skip goes through its own kind class ([onSkip]).
 */
abstract class HowToBetScriptActivity : BaseActivity() {

    lateinit var binding: FourthTitledTabPagerBinding

    override fun getToolbarTitle(): String = getString(R.string.how_to_bet)

    override fun shouldShowBackButton(): Boolean = true

    /** The skip text's tap. */
    abstract fun onSkip(view: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FourthTitledTabPagerBinding.inflate(layoutInflater)

        binding.skipTextView.setOnClickListener { onSkip(it) }

        val adapter = FragmentListAdapter(this)
        // One card per page, each told its zero-based position through the "INT" argument.
        repeat(6) {
            val fragment = PrizeCardFragment()
            val bundle = Bundle()
            bundle.putInt("INT", it)
            fragment.arguments = bundle
            adapter.addFragment(fragment)
        }
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

        this.binding = binding
        bindLayout(binding)
    }
}
