/*
 * Lists languages in a RecyclerView and passes the user's choice to LanguageViewModel. One
 * LanguageAdapter, created with the activity, is attached to the recycler, receives each language
 * list, and its itemSelected stream is the selection input. The view model's reload request goes
 * to a CallbackDispatcher bound to this activity, and initTrigger fires last.
 */
package com.evneren.togel4d.module.main.ui.activity

import adapters.LanguageAdapter
import android.os.Bundle
import app.base.BaseActivity
import app.ui.CallbackDispatcher
import com.evneren.togel4d.R
import app.binding.RecyclerHostBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.subjectOf
import app.home2.LanguageViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class ChangeLanguageActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    private lateinit var binding: RecyclerHostBinding
    private val viewModel: LanguageViewModel by viewModel()

    // Subscribes for the screen's lifetime, as observeEvent does.
    @JvmName("observeOnScreen")
    private fun <T : Any> Observable<T>.observe(consumer: Consumer<in T>) = observeEvent(this, consumer)

    override fun shouldShowBackButton(): Boolean = true
    override fun getToolbarTitle(): String = getString(R.string.language)

    /**
     * Created once with the activity and read back through value; the non-null assertion in
     * onLanguageSelected relies on it still holding the adapter.
     */
    private val languageList = subjectOf(LanguageAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerHostBinding.inflate(layoutInflater).also {
            it.recyclerView.adapter = languageList.value
            setContentBinding(it)
        }

        setupViewModel(viewModel)
        binding.apply {
            viewModel.setupInput(object : LanguageViewModel.Input {
                override fun activityLifecycle() = this@ChangeLanguageActivity.activityLifecycle()
                override fun onInit() = initTrigger
                override fun onLanguageSelected() = languageList.value!!.itemSelected
            })
        }

        viewModel.languages.observe {
            // Each emission replaces the adapter's whole list.
            languageList.value?.languageList = it
        }

        binding.apply {
            viewModel.reloadRequest.observe(CallbackDispatcher(this@ChangeLanguageActivity, 5))
        }

        initTrigger.onNext(Unit)
    }
}
