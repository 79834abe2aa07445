/*
 * Bottom-anchored dialog that pages through a list of announcements passed in the arguments.
 * onCreate puts the list in a subject. onViewCreated attaches the adapter and gives the view model
 * its Input: the list, item clicks, checkbox changes and close taps. It then observes the view
 * model's outputs to fill the adapter, move the pager, republish the page index and dismiss.
 * onDestroyView unregisters any stored page-change callback before the view is torn down.
 */
package app.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.adapter.AnnouncementPagerAdapter
import app.base.BaseDialogViewModel
import app.binding.AnnouncementListDialogBinding as DefinitionLambdaSizedB
import app.parcel.parcelableArrayList
import app.util.LiveDataFactory
import app.util.setWindowGravity
import app.viewmodel.AnnouncementListDialogViewModel
import com.evneren.togel4d.server.response.Announcements
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

class AnnouncementListDialogFragment : BaseDialogViewModel<ViewBinding>() {

    private val viewModel: AnnouncementListDialogViewModel by viewModel()
    /**
     * Filled from the "LIST" argument; it stays empty when that entry is missing.
     */
    private val announcementsEvent = LiveDataFactory.emptySubject<ArrayList<Announcements>>()
    /**
     * Created once per fragment instance, so a rebuilt view reuses the same adapter and its items.
     */
    val adapterEvent = LiveDataFactory.subjectOf(AnnouncementPagerAdapter())
    private val pageChangeEvent = LiveDataFactory.emptySubject<ViewPager2.OnPageChangeCallback>()
    /**
     * Starts at page 0 and then mirrors every value of viewModel.pageIndex.
     */
    val pageEvent = LiveDataFactory.subjectOf(0)
    val doNotShowEvent = LiveDataFactory.eventSubject<Boolean>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DefinitionLambdaSizedB.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.parcelableArrayList<Announcements>("LIST"))?.let { o ->
                announcementsEvent.onNext(o)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only on the first.
        setWindowGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!! as DefinitionLambdaSizedB
        val recyclerView = binding.recyclerView

        recyclerView.adapter = adapterEvent.value

        val closeImageView = binding.closeImageView

        // A close tap does not dismiss directly; it emits the checkbox state, and dismissal waits
        // for viewModel.dismissEvent.
        LiveDataFactory.throttleClick(closeImageView, disposeBag()) {
            doNotShowEvent.onNext(binding.doNotShowAnnouncementCheckBox.isChecked)
        }

        registerViewModel(viewModel)

        viewModel.setupInput(object : AnnouncementListDialogViewModel.Input {
            override fun getDisposeBag() = disposeBag()
            override fun getAnnouncementList() = announcementsEvent
            override fun getItemClick() = adapterEvent.value!!.clickEvent
            // Each subscription sets a new listener that replaces the previous one, so only the
            // latest subscriber gets changes; the box's current state is not emitted until it
            // changes.
            override fun getDoNotShowCheck() = Observable.create<Boolean> { e -> binding.doNotShowAnnouncementCheckBox.setOnCheckedChangeListener { _, checked -> e.onNext(checked) } }
            override fun getCloseEvent() = doNotShowEvent
        })

        observe(viewModel.announcements) { adapterEvent.value?.replaceItems(it) }
        observe(viewModel.dismissEvent) {
            dismiss()
        }

        observe(viewModel.currentItem) {
            binding.viewPager.currentItem = it
        }
        observe(viewModel.pageIndex) {
            pageEvent.onNext(it)
        }
    }

    override fun onDestroyView() {
        // Unregistered only when a callback was stored, and before super.onDestroyView, while the
        // binding is still reachable.
        val callback = pageChangeEvent
        if (callback.value != null) {
            val binding = binding!! as DefinitionLambdaSizedB
            binding.viewPager.unregisterOnPageChangeCallback(callback.value!!)
        }

        super.onDestroyView()
    }
}
