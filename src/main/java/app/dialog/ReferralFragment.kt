/*
 * Shows a paged, searchable list of referred users backed by ReferralListViewModel. onViewCreated
 * follows the same order as the bonus commission screen: it attaches the adapter and load-more
 * listener, binds the view model, forwards lifecycle events, then binds inputs from triggers, item
 * clicks, the search field's text and the search bar's click stream. Last, it renders outputs
 * through index-selected consumers and a toast lambda. setMenuVisibility feeds visibleTrigger
 * whenever the fragment becomes visible.
 */
package app.dialog

import androidx.viewbinding.ViewBinding
import affiliate.ReferralListViewModel
import affiliate.ReferralRefreshConsumer
import affiliate.ReferralSearchConsumer
import affiliate.ReferralSelectConsumer
import affiliate.ReferralToggleConsumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.binding.SearchBarBinding as ResultListWithSearchLayoutBinding
import app.affiliate.AffiliateLinkConsumer
import app.listeners.CallbackDispatcher
import app.listeners.ClickAction
import app.list.LoadMoreScrollListener
import app.state.MutableState as ValueSubject
import app.text.TextChangesObservable
import app.util.LiveDataFactory as RxUtils
import com.evneren.togel4d.server.response.UserList
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapter.UserListAdapter

class ReferralFragment : BaseFragment<ViewBinding>() {

    val mViewModel: ReferralListViewModel by viewModel()

    /**
     * Created once with the fragment and reused for every view; the current()!! below assumes the
     * subject still holds it.
     */
    val adapter: ValueSubject<UserListAdapter> = RxUtils.behaviorOf(UserListAdapter())

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return ResultListWithSearchLayoutBinding.inflate(inflater, group, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = (binding!! as ResultListWithSearchLayoutBinding).listLayout.recyclerView
        recyclerView.adapter = adapter.current()
        recyclerView.addOnScrollListener(
            LoadMoreScrollListener(adapter.current() as BaseListAdapter<UserList?>, loadMoreTrigger)
        )

        bindViewModel(mViewModel)

        // Screen events forwarded to the view model
        val inputBinding = binding!! as ResultListWithSearchLayoutBinding
        mViewModel.disposable.emit(getLifecycleEvents())
        // visibleTrigger and swipeRefreshTrigger both go to ReferralRefreshConsumer, told apart
        // only by index 0 and 1; the search bar click uses index 2 of the same class.
        mViewModel.bindInput(visibleTrigger, ReferralRefreshConsumer(mViewModel, 0))
        mViewModel.bindInput(retryTrigger, ReferralToggleConsumer(mViewModel, 0))
        mViewModel.bindInput(refreshTrigger, ReferralSearchConsumer(mViewModel, 0))
        mViewModel.bindInput(swipeRefreshTrigger, ReferralRefreshConsumer(mViewModel, 1))
        mViewModel.bindInput(adapter.current()!!.itemClick, ReferralSelectConsumer(mViewModel, 0))
        mViewModel.bindInput(loadMoreTrigger, ReferralToggleConsumer(mViewModel, 1))

        val searchBar = inputBinding.searchBar
        val searchEditText = searchBar.binding.searchEditText
        // Typing and tapping are separate streams: text changes go to ReferralSearchConsumer index
        // 1, while the search bar click below goes to ReferralRefreshConsumer index 2.
        mViewModel.bindInput(TextChangesObservable(searchEditText), ReferralSearchConsumer(mViewModel, 1))
        mViewModel.bindInput(searchBar.getThrottleClick(), ReferralRefreshConsumer(mViewModel, 2))
        // The view model's own signalManager.events stream is fed back into it as an input, so
        // anything emitted there comes back through ReferralSelectConsumer index 1.
        mViewModel.bindInput(mViewModel.signalManager.events, ReferralSelectConsumer(mViewModel, 1))

        // View model outputs rendered on screen
        bindOutput(mViewModel.selectedReferral, CallbackDispatcher(this, 7))

        bindOutput(mViewModel.referralsFiltered, AffiliateLinkConsumer(this, 14))
        bindOutput(mViewModel.referralsCache, ClickAction(this, 9))
        // Unlike the other outputs, the toast is handled by a lambda that passes each emitted
        // message to showToast.
        bindOutput(mViewModel.toastMessage) { showToast(it) }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Emits on each change to visible, so ReferralRefreshConsumer index 0 receives a value
        // every time the fragment is shown again.
        if (menuVisible) visibleTrigger.emit(Unit)
    }

}
