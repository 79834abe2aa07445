/*
 * Shows a paged list of bonus commissions filtered by a from/to date range, backed by
 * BonusCommissionViewModel. onViewCreated runs once per created view and sets things up in order:
 * it attaches the adapter and a load-more scroll listener to the recycler view, binds the view
 * model, forwards lifecycle events, registers the input streams, then registers the output
 * consumers. Each consumer receives the view model or the fragment plus an index, so one consumer
 * class serves several streams. setMenuVisibility feeds visibleTrigger, which is bound as an input
 * like the other triggers.
 */
package app.dialog

import androidx.viewbinding.ViewBinding
import affiliate.BonusCommissionActionConsumer
import affiliate.BonusCommissionRefreshConsumer
import affiliate.BonusCommissionSelectConsumer
import affiliate.BonusCommissionValidateConsumer
import affiliate.BonusCommissionViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.binding.PairHolderBinding as ResultListWithDateLayoutBinding
import app.affiliate.AffiliateLinkConsumer
import app.listeners.CallbackDispatcher
import app.listeners.ActivityCallbackDispatcher
import app.list.LoadMoreScrollListener
import app.state.MutableState as ValueSubject
import app.util.LiveDataFactory as RxUtils
import com.evneren.togel4d.server.response.BonusCommission
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapter.BonusCommissionAdapter

class BonusCommissionFragment2 : BaseFragment<ViewBinding>() {

    /**
     * Resolved lazily through Koin's viewModel delegate, first touched inside onViewCreated.
     */
    val mViewModel: BonusCommissionViewModel by viewModel()

    /**
     * Holds the one adapter created with the fragment, and every view created from it reuses that
     * adapter; onViewCreated reads it through current() and asserts it non-null, so the subject
     * must keep holding a value.
     */
    val adapter: ValueSubject<BonusCommissionAdapter> = RxUtils.behaviorOf(BonusCommissionAdapter())

    @JvmField
    val selectedFromDate: ValueSubject<String> = RxUtils.emptyBehavior()
    val selectedToDate: ValueSubject<String> = RxUtils.emptyBehavior()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Must stay the binding class that onViewCreated casts to, or every cast there throws
        // ClassCastException.
        return ResultListWithDateLayoutBinding.inflate(inflater, group, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! throws if no binding is held when onViewCreated runs.
        val recyclerView = (binding!! as ResultListWithDateLayoutBinding).listLayout.recyclerView
        recyclerView.adapter = adapter.current()
        // The listener gets loadMoreTrigger, which is bound below to BonusCommissionSelectConsumer
        // index 1, so whatever the listener emits reaches the view model there; the cast to
        // BaseListAdapter is unchecked on its type argument.
        recyclerView.addOnScrollListener(
            LoadMoreScrollListener(adapter.current() as BaseListAdapter<BonusCommission?>, loadMoreTrigger)
        )

        bindViewModel(mViewModel)

        // Screen events forwarded to the view model
        val inputBinding = binding!! as ResultListWithDateLayoutBinding
        mViewModel.disposable.emit(getLifecycleEvents())
        mViewModel.bindInput(visibleTrigger, BonusCommissionActionConsumer(mViewModel, 2))
        // itemClick is read from the same adapter instance that was attached to the recycler view
        // above.
        mViewModel.bindInput(adapter.current()!!.itemClick, BonusCommissionSelectConsumer(mViewModel, 0))
        mViewModel.bindInput(retryTrigger, BonusCommissionRefreshConsumer(mViewModel, 0))
        mViewModel.bindInput(refreshTrigger, BonusCommissionRefreshConsumer(mViewModel, 1))
        mViewModel.bindInput(swipeRefreshTrigger, BonusCommissionValidateConsumer(mViewModel, 2))
        mViewModel.bindInput(loadMoreTrigger, BonusCommissionSelectConsumer(mViewModel, 1))

        val dateFilter = inputBinding.dateFilter
        mViewModel.bindInput(
            RxUtils.throttleClick(dateFilter.fromDateCardView, 0L),
            BonusCommissionActionConsumer(mViewModel, 3)
        )
        mViewModel.bindInput(
            RxUtils.throttleClick(dateFilter.toDateCardView, 0L),
            BonusCommissionRefreshConsumer(mViewModel, 3)
        )
        // The date subjects are bound like click streams, so setting either one sends its string
        // straight to the view model through its consumer.
        mViewModel.bindInput(selectedToDate, BonusCommissionValidateConsumer(mViewModel, 0))
        mViewModel.bindInput(selectedFromDate, BonusCommissionActionConsumer(mViewModel, 0))
        mViewModel.bindInput(
            RxUtils.throttleClick(dateFilter.resetButton, 0L),
            BonusCommissionActionConsumer(mViewModel, 1)
        )
        // Only the search button passes a nonzero value (250) to throttleClick; the two date cards
        // and reset pass 0.
        mViewModel.bindInput(
            RxUtils.throttleClick(dateFilter.searchButton, 250L),
            BonusCommissionValidateConsumer(mViewModel, 1)
        )

        // View model outputs rendered on screen
        val outputBinding = binding!! as ResultListWithDateLayoutBinding
        bindOutput(mViewModel.commissionList, CallbackDispatcher(this, 5))
        bindOutput(mViewModel.nextCommissions, AffiliateLinkConsumer(this, 11))
        bindOutput(mViewModel.hasNextPage, CommissionClickConsumer(this, 0))
        // FormResetConsumer, CommissionClickConsumer, CallbackDispatcher and AffiliateLinkConsumer take the index
        // that picks their action, so changing a number changes the behaviour.
        bindOutput(mViewModel.resetSignal, FormResetConsumer(outputBinding, this))
        bindOutput(mViewModel.noDataVisible, CallbackDispatcher(outputBinding, 6))

        // This is a third cast of the same binding object; the separate names only group the
        // bindings by purpose.
        val eventBinding = binding!! as ResultListWithDateLayoutBinding
        bindOutput(mViewModel.selectedCommission, CommissionClickConsumer(this, 1))
        bindOutput(mViewModel.startDateSignal, FormResetConsumer(this, eventBinding))
        // ActivityCallbackDispatcher takes its index as the first argument, unlike the other
        // consumers in this method.
        bindOutput(mViewModel.endDateSignal, ActivityCallbackDispatcher(5, this, eventBinding))
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Emits on every change to visible, not only the first, so BonusCommissionActionConsumer
        // index 2 receives a value each time; hiding emits nothing.
        if (menuVisible) visibleTrigger.emit(Unit)
    }
}
