/*
 * Lets the user choose a provider for a SpinnerProviderModel received under the "OBJECT" extra.
 * The model reaches the view model through modelSubject; the view model's item list is drawn as
 * one plain TextView per entry, and a tap sends that entry's index back as input. When the view
 * model emits a selected provider, it becomes the activity result under "OBJECT" and the screen
 * finishes. initEvent is emitted only after inputs and observers are wired.
 */
package com.evneren.togel4d.common.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.base.BaseActivity
import app.binding.LinearPairBinding
import com.evneren.togel4d.base.SpinnerProviderModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.ProviderViewModel
import app.util.LiveDataFactory

class SpinnerProviderPickerActivity : BaseActivity() {

    private val viewModel: ProviderViewModel by viewModel()
    private lateinit var binding: LinearPairBinding

    private val modelSubject = LiveDataFactory.createEvent<SpinnerProviderModel>()
    /**
     * Carries the position of the tapped entry in the last list drawn, not an id taken from the
     * item.
     */
    private val providerIdSubject = LiveDataFactory.createPublishEvent<Int>()

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        intent?.intentExtra<SpinnerProviderModel>("OBJECT")?.let {
            modelSubject.onNext(it)
        }
        val rootBinding = LinearPairBinding.inflate(layoutInflater)
        binding = rootBinding
        this.bindLayout(rootBinding)

        bindViewModel(viewModel)

        // Feeds the picked model and the selected provider index into the view model
        viewModel.setupInput(object : ProviderViewModel.Input {
            override fun onLifecycle() = disposeBag
            override fun getSpinnerProviderModel() = modelSubject
            override fun onProviderSelect() = providerIdSubject
        })

        binding.apply {
            val output = viewModel.getOutput()
            observeEvent(output.getProviderTitle()) {
                toolbar.toolbar.title = it
            }
            observeEvent(output.getProviderItems()) { list ->
                providerLayout.removeAllViews()
                list.forEachIndexed { index, item ->
                    val itemView = TextView(this@SpinnerProviderPickerActivity)
                    itemView.text = item.toString()
                    itemView.setOnClickListener { providerIdSubject.onNext(index) }
                    providerLayout.addView(itemView)
                }
            }
            observeEvent(output.getSelectedProvider()) {
                setResult(RESULT_OK, Intent().putExtra("OBJECT", it))
                finish()
            }
        }

        observeEvent(viewModel.retryEvent) {
            recreate()
        }
        initEvent.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        // The title stays empty here; the view model's title output fills the toolbar instead.
        return String()
    }

    override fun shouldShowBackButton(): Boolean = true

}
