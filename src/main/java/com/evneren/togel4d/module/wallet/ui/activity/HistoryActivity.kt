package com.evneren.togel4d.module.wallet.ui.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.evneren.togel4d.R
import app.binding.TabPagerBinding2
import app.bank.MasterDataViewModel
import livedata.LiveDataFactory
import navigation.OpenType
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseActivity() {

    private val viewModel by viewModel<MasterDataViewModel>()

    private val openTypeRelay = LiveDataFactory.create<OpenType>()
    private val pageChangeCallbackRelay = LiveDataFactory.create<ViewPager2.OnPageChangeCallback>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An unknown OPEN_TYPE name makes valueOf throw, which is caught, so the activity still
        // opens with no open type sent.
        val bundle = intent
        if (bundle != null) {
            val openTypeCode = bundle.getStringExtra("OPEN_TYPE")
            if (openTypeCode != null) {
                try {
                    val openType = OpenType.valueOf(openTypeCode)
                    openTypeRelay.accept(openType)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }

        // The binding must be inflated before the view model outputs are wired, because the tap
        // handlers and onDestroy read it.
        binding = TabPagerBinding2.inflate(layoutInflater)
        bindLayout(binding)
        observeViewModel(viewModel)

        // Inputs
        viewModel.setupInput(object : MasterDataViewModel.Input {
            override fun onLifecycle() = lifecycleEvents()
            override fun onOpenType() = openTypeRelay
            override fun onCreated() = messageEvents
            override fun onRetry() = retryEvents
            override fun onRefresh() = refreshEvents
        })

        // Data
        val binding = binding
        viewModel.apply {
            masterDataCoverList tap { s -> openTab(this@HistoryActivity, s) }
            masterDataCount tap { count -> setupTabBg(binding, count) }
        }

        // The first message event is sent only after inputs and outputs are wired, so the view
        // model's onCreated input sees it.
        messageEvents.accept(Unit)

        eventBus().events tap { onEventBusEvent(it) }
    }
    private lateinit var binding: TabPagerBinding2

    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed only if one was ever stored; with no stored value nothing is
        // unregistered.
        pageChangeCallbackRelay.value?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    }

    override fun getToolbarTitle() = getString(R.string.history)

    override fun shouldShowBackButton() = true

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
}
