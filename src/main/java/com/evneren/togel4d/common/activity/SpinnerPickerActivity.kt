/*
 * Shows a picker list for a SpinnerModel received under the "OBJECT" extra. The model reaches the
 * view model through modelSubject; its outputs set the toolbar title and fill a RecyclerView via
 * SpinnerAdapter, whose click stream is fed back as input. When the view model emits a selected
 * item, it is returned as the activity result under the same "OBJECT" key and the screen finishes.
 * Inputs and observers are all wired before initEvent is emitted at the end of onCreate.
 */
package com.evneren.togel4d.common.activity

import adapter.SpinnerAdapter
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.binding.LinearRecyclerBinding
import com.evneren.togel4d.base.SpinnerModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.SpinnerViewModel
import app.util.LiveDataFactory

class SpinnerPickerActivity : BaseActivity() {

    private val viewModel: SpinnerViewModel by viewModel()
    private lateinit var binding: LinearRecyclerBinding

    private val modelSubject = LiveDataFactory.createEvent<SpinnerModel>()
    val adapterHolder = LiveDataFactory.createEventDefault(SpinnerAdapter())

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Without this extra, modelSubject receives no value.
        intent?.intentExtra<SpinnerModel>("OBJECT")?.let {
            modelSubject.onNext(it)
        }
        val rootBinding = LinearRecyclerBinding.inflate(layoutInflater)
        rootBinding.recyclerView.adapter = adapterHolder.value

        binding = rootBinding
        this.bindLayout(rootBinding)

        bindViewModel(viewModel)

        // Feeds the picked model and the adapter's item clicks into the view model
        viewModel.setupInput(object : SpinnerViewModel.Input {
            override fun onLifecycle() = disposeBag
            override fun getSpinnerModel() = modelSubject
            override fun onItemClick() = adapterHolder.value!!.clickSubject
        })

        binding.apply {
            val output = viewModel.getOutput()
            observeEvent(output.getSpinnerTitle()) {
                toolbar.toolbar.title = it
            }
            observeEvent(output.getSpinnerItems()) {
                adapterHolder.value?.setItems(it)
                // Each new list scrolls back to the top.
                recyclerView.scrollToPosition(0)
            }
            observeEvent(output.getSelectedItem()) {
                setResult(RESULT_OK, Intent().putExtra("OBJECT", it))
                finish()
            }
        }

        observeEvent(viewModel.retryEvent) {
            // Recreating runs onCreate again, so the intent extra is read and pushed anew.
            recreate()
        }
        initEvent.onNext(Unit)
    }

    override fun getToolbarTitle(): String {
        return String()
    }

    override fun shouldShowBackButton(): Boolean = true

}
