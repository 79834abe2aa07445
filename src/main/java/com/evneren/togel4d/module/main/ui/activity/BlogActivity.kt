/*
 * Shows blog pages from BlogViewModel as tabs over a ViewPager2. onCreate gives the view model the
 * activity lifecycle and the init, refresh and retry triggers, then observes the page list and the
 * selected page, and fires initTrigger only after those observers are attached. Each page list
 * builds a new pager adapter, tab titles and a page-change callback that pushes the shown position
 * into pageIndex. onDestroy unregisters the stored callback.
 */
package com.evneren.togel4d.module.main.ui.activity

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import com.evneren.togel4d.R
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.TabHostBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.emptySubject
import app.util.subjectOf
import app.home2.BlogViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class BlogActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private val viewModel: BlogViewModel by viewModel()

    // Subscribes for the screen's lifetime, as observeEvent does.
    @JvmName("observeOnScreen")
    private fun <T : Any> Observable<T>.observe(consumer: Consumer<in T>) = observeEvent(this, consumer)

    lateinit var binding: TabHostBinding

    /**
     * Holds the callback registered for the latest page list so onDestroy can unregister it; it
     * has no value until a page list arrives.
     */
    private val pageChangeListener = emptySubject<ViewPager2.OnPageChangeCallback>()
    /**
     * Starts at DEFAULT_INDEX (0) and takes each position the pager reports as selected.
     */
    private val pageIndex = subjectOf(DEFAULT_INDEX)

    override fun shouldShowBackButton(): Boolean = true

    override fun getToolbarTitle(): String = getString(R.string.blogTxt)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabHostBinding.inflate(layoutInflater)
        setContentBinding(binding)

        setupViewModel(viewModel)
        viewModel.setupInput(object : BlogViewModel.Input {
            override fun activityLifecycle() = this@BlogActivity.activityLifecycle()
            override fun onInit() = initTrigger
            override fun onRefresh() = refreshTrigger
            override fun onRetry() = retryTrigger
        })

        viewModel.blogPages.observe { pages ->
            binding.viewPager.adapter = object : FragmentStateAdapter(this@BlogActivity) {
                override fun getItemCount() = pages.size
                // Builds a new fragment of the template's class through the fragment manager's
                // factory and gives it a copy of the template's arguments, so the template
                // instance is never handed to the pager; a template with null arguments gives a
                // fragment with null arguments.
                override fun createFragment(position: Int) = pages[position].second.let { template ->
                    this@BlogActivity.supportFragmentManager.fragmentFactory
                        .instantiate(this@BlogActivity.classLoader, template.javaClass.name)
                        .apply { arguments = template.arguments?.let { Bundle(it) } }
                }
            }
            // Tab titles come from the first element of each pair, in pager order, so tab 2 shows
            // pages[2].first.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = pages[position].first
            }.attach()
            // Kept so it can be unregistered in onDestroy
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageIndex.onNext(position)
                }
            }
            binding.viewPager.registerOnPageChangeCallback(callback)
            pageChangeListener.onNext(callback)
        }
        viewModel.selectedPage.observe {
            // Jumps the pager to the index the view model emits.
            binding.viewPager.currentItem = it
        }

        initTrigger.onNext(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when no page list ever arrived, in which case nothing was registered.
        pageChangeListener.value?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
    }

}
