/*
 * Tabbed referral screen. Each of three ReferralModel entries pairs a title string with a
 * fragment. The fragments are added to a FragmentListAdapter in list order, the pager uses that
 * adapter, and TabLayoutMediator links the tab row to the pager through ClickAction built from the
 * same items list.
 */
package com.evneren.togel4d.module.affiliate.ui.activity

import android.os.Bundle
import app.base.BaseActivity
import app.base.FragmentListAdapter
import app.binding.TabOnlyBinding
import com.evneren.togel4d.R
import com.evneren.togel4d.module.account.model.ReferralModel
import com.google.android.material.tabs.TabLayoutMediator
import app.dialog.BonusCommissionFragment2
import app.dialog.ReferralFragment
import app.dialog.ShareResultFragment
import app.listeners.ClickAction

class ReferralActivity : BaseActivity() {

    override fun getToolbarTitle(): String =
        getString(R.string.mine_mine__referral)

    override fun shouldShowBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TabOnlyBinding.bind(layoutInflater.inflate(R.layout.tab_only, null, false))

        val adapter = FragmentListAdapter(supportFragmentManager, lifecycle)

        val items = ArrayList<ReferralModel>().apply {
            add(ReferralModel(getString(R.string.mine_mine__referral), ShareResultFragment()))
            add(ReferralModel(getString(R.string.referral), ReferralFragment()))
            add(ReferralModel(getString(R.string.text_commission), BonusCommissionFragment2()))
        }

        // Pages follow the order of items; an entry whose fragment is null adds no page.
        for (fragment in items) {
            fragment.fragment?.let { adapter.addFragment(it) }
        }

        binding.contentViewPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout, binding.contentViewPager, ClickAction(items, 7)
        ).attach()
        // ViewPager2 keeps one page on each side of the current one alive.
        binding.contentViewPager.offscreenPageLimit = 1
        // The layout is bound only after the pager and tabs are wired.
        bindLayout(binding)

        messageEvents.emit(Unit)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
