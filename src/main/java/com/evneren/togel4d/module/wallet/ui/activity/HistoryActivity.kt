/*
 * Shows transaction history as tabs, one TransactionHistoryFragment per master-data cover supplied
 * by MasterDataViewModel. The launch intent's OPEN_TYPE extra is parsed into an OpenType and
 * pushed into a relay. That relay and a merge of message, retry and refresh events are both handed
 * to the view model. The cover list then builds the pager and tab titles, and the count is passed
 * to setupTabBg.
 */
package com.evneren.togel4d.module.wallet.ui.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.evneren.togel4d.R
import app.binding.TabPagerBinding2
import app.bank.MasterDataViewModel
import app.base.FragmentListAdapter
import app.bank.TaskCallback
import app.home.UiEventConsumer
import app.model.OpenType
import app.ui.CallbackDispatcher
import app.util.LiveDataFactory
import app.wallet.history.DispatchConsumer
import app.wallet.history.TransactionHistoryFragment
import com.evneren.togel4d.server.response.HistoryMasterDataCover
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.core.Observable
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseActivity() {

    private val viewModel by viewModel<MasterDataViewModel>()

    private val openTypeRelay = LiveDataFactory.create<OpenType>()
    private val pageChangeCallbackRelay = LiveDataFactory.create<ViewPager2.OnPageChangeCallback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent
        if (bundle != null) {
            // An unknown or wrongly cased code makes valueOf throw IllegalArgumentException. The
            // error is only printed, so the relay gets no value.
            val openTypeCode = bundle.getStringExtra("OPEN_TYPE")
            if (openTypeCode != null) {
                try {
                    val openType = OpenType.valueOf(openTypeCode)
                    openTypeRelay.onNext(openType)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        // binding is lateinit and openTab and onDestroy read it, so it must be set before the
        // observers below can fire.
        binding = TabPagerBinding2.inflate(layoutInflater)
        bindLayout(binding)
        observeViewModel(viewModel)

        // Inputs
        observeEvent(openTypeRelay, TaskCallback(viewModel, 0))
        observeEvent(Observable.merge(messageEvents, retryEvents, refreshEvents), DispatchConsumer(viewModel, 3))

        // Data
        val binding = binding
        viewModel.apply {
            this@HistoryActivity.observe(masterDataCoverList) { s -> openTab(this@HistoryActivity, s) }
            this@HistoryActivity.observe(masterDataCount) { count -> setupTabBg(binding, count) }
        }

        // Sent only after the subscriptions above exist, so the merged stream receives this first
        // signal.
        messageEvents.onNext(Unit)

        observeEvent(appUpdateManager.signals, CallbackDispatcher(this, 22))
    }
    lateinit var binding: TabPagerBinding2

    /** One history page per master-data entry, titled by its name and loading its key. */
    private fun openTab(activity: HistoryActivity, covers: ArrayList<HistoryMasterDataCover>) {
        // A fresh adapter on each call means a new cover list replaces every page rather than
        // adding to them.
        val adapter = FragmentListAdapter(activity)
        covers.forEach { cover ->
            val fragment = TransactionHistoryFragment()
            // The page gets the cover key, and its title comes from the same list at the same
            // position, so pages and titles stay aligned.
            fragment.arguments = Bundle().apply { putString("STRING", cover.key) }
            adapter.addFragment(fragment)
        }
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = covers[position].name
        }.attach()
    }

    /** Opens the page the open type asked for. */
    private fun setupTabBg(binding: TabPagerBinding2, index: Int) = UiEventConsumer(binding, 19).accept(index)

    override fun onDestroy() {
        super.onDestroy()
        // If no callback was ever stored, value is null and nothing is unregistered.
        pageChangeCallbackRelay.value?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    }

    override fun getToolbarTitle() = getString(R.string.history)

    override fun shouldShowBackButton() = true

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
}
