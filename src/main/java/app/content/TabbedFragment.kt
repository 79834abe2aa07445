package app.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import adapters.RankAdapter
import app.base.BaseDialogViewModel
import app.binding.PackageTabsBinding
import app.home.UiEventConsumer
import app.home2.PackageUpdateHandler
import app.home2.PackageViewModel
import app.listeners.EventDispatcher
import app.parcel.DownloadStateHandler
import app.state.EventSubject
import app.state.MutableState
import app.ui.CallbackDispatcher
import app.util.LiveDataFactory
import app.util.ViewUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.server.response.Rank
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The package picker MainActivity shows to a user who still has to choose a package: the ranks in a
 * list, the packages of the picked rank in tabs, and a confirm button. Confirming (after the
 * confirm dialog) sends the picked package; the dialog closes once the update succeeds.
 */
class TabbedFragment : BaseDialogViewModel<ViewBinding>() {

    private val viewModel: PackageViewModel by viewModel()

    /** The rank list's adapter; UiEventConsumer kind 8 marks the picked rank in it. */
    val adapter: MutableState<RankAdapter> = LiveDataFactory.create(RankAdapter())

    /** The confirm dialog's OK (DownloadStateHandler kind 3). */
    val actionEvent = EventSubject<Unit>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PackageTabsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabsBinding = binding as PackageTabsBinding
        // The adapter is set before the observers, so the first packageInfo fills the list already
        // on screen.
        tabsBinding.recyclerView.adapter = adapter.latest()

        bindViewModel(viewModel)
        // A null rank list shows no ranks, and null entries are dropped.
        observe(viewModel.packageInfo) { info ->
            adapter.latest()?.replaceItems(ArrayList<Rank>(info.rankList.orEmpty().filterNotNull()))
        }
        observe(adapter.latest()!!.itemClick, CallbackDispatcher(viewModel, 17))
        // updateCode goes to UiEventConsumer kind 8, which marks the picked rank.
        observe(viewModel.updateCode, UiEventConsumer(this, 8))
        observe(viewModel.packages, EventDispatcher(10, this, tabsBinding))
        observe(viewModel.refreshEvent, CallbackDispatcher(this, 14))
        // The confirm dialog's OK arrives through actionEvent, and PackageUpdateHandler kind 1
        // then sends the picked package.
        observe(actionEvent, PackageUpdateHandler(viewModel, 1))
        LiveDataFactory.throttleClick(tabsBinding.confirmButton, disposeBag()) {
            // A tap only opens the dialog. Nothing is sent until its OK, which
            // DownloadStateHandler kind 3 turns into actionEvent.
            ViewUtils.showCommonDialog(
                childFragmentManager,
                CommonDialogModel(
                    getString(R.string.choose_package),
                    getString(R.string.choose_package_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    null,
                    true
                ),
                DownloadStateHandler(this, 3)
            )
        }
        // Kind 0 runs after every observer is in place, so whatever it causes to be emitted
        // reaches them.
        PackageUpdateHandler(viewModel, 0).accept(Unit)
    }
}
