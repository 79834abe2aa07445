/*
 * Shows a dialog that lists the partnerships passed in through the arguments, with a
 * PartnershipViewModel driving it. onCreate pushes the list into a state stream, and
 * inflateBinding attaches one shared adapter to the recycler view. onViewCreated gives the view
 * model the stream, the adapter's item clicks and the close-button clicks as its input. The view
 * model's output fills the adapter, and its signals either open a partnership link externally or
 * dismiss the dialog.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.PartnershipAdapter
import app.base.BaseDialogViewModel
import app.base.getDisposeBag
import app.binding.ImageRecyclerBinding as PartnershipBinding
import app.decoration.ItemSpacingDecoration
import app.home.PartnershipViewModel
import app.util.createSubject
import app.util.createSubjectWithDefault
import app.util.createState
import app.parcel.parcelableArrayList as getArrayListCompat
import app.util.sizeAdaptive
import app.util.throttleClicks
import com.evneren.togel4d.server.response.Partnership
import org.koin.androidx.viewmodel.ext.android.viewModel

class PartnershipListFragment : BaseDialogViewModel<PartnershipBinding>() {

    private val viewModel by viewModel<PartnershipViewModel>()

    /**
     * This stream is fed only in onCreate, and only when the arguments hold a "LIST" array.
     */
    private val partnerships = createState<ArrayList<Partnership>>()
    /**
     * One adapter is created per fragment and read by both inflateBinding and the input's click
     * stream, so the recycler view and the view model work with the same instance.
     */
    val adapter = createSubjectWithDefault(PartnershipAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getArrayListCompat<Partnership>("LIST")?.let { partnerships.onNext(it) }
    }

    override fun onStart() {
        super.onStart()
        sizeAdaptive(this, 70)
    }

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PartnershipBinding {
        return PartnershipBinding.inflate(inflater, viewGroup, false).apply {
            recyclerView.addItemDecoration(ItemSpacingDecoration())
            recyclerView.adapter = adapter.value
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBaseViewModel(viewModel)

        val binding = this.binding!!
        viewModel.setupInput(object : PartnershipViewModel.Input {
            override fun onDisposeBag() = getDisposeBag()
            override fun onPartnershipList() = partnerships
            override fun onPartnershipClick() = adapter.value!!.itemClick
            override fun onCloseClick() = binding.closeImageView.throttleClicks(500L)
        })

        val output = viewModel.getOutput()
        // The adapter is filled only from the view model's output, not directly from the argument
        // list.
        observe(output.partnershipList) { adapter.value?.setData(it) }

        val signalBinding = this.binding!!
        val signal = viewModel.getSignal()
        observe(signal.partnershipLink) { openExternalLink(it, {}) }
        // A reload trigger closes the dialog instead of refreshing its contents.
        observe(signal.reloadTrigger) { dismiss() }
    }

}
