/*
 * Shows a referral sharing screen backed by ReferralViewModel: a list rendered through
 * CommRateAdapter, with copy and share buttons and no load-more listener. onViewCreated attaches
 * the adapter, binds the view model and forwards lifecycle events. It then wires the visibility,
 * retry and refresh triggers and the two throttled button taps as inputs, and renders the cover,
 * share-link and referrer-link outputs through index-selected consumers. showResult writes text to
 * the system clipboard.
 */
package app.dialog

import androidx.viewbinding.ViewBinding
import affiliate.ReferralLinkConsumer
import affiliate.ReferralViewModel
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.BottomTransactionsNotiLayoutBinding
import app.affiliate.AffiliateLinkConsumer
import app.listeners.CallbackDispatcher
import app.listeners.ActivityCallbackDispatcher
import app.listeners.ClickAction
import app.state.MutableState as ValueSubject
import app.util.LiveDataFactory as RxUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.adapter.CommRateAdapter

class ShareResultFragment : BaseFragment<ViewBinding>() {

    val mViewModel: ReferralViewModel by viewModel()

    /**
     * Only the adapter is attached to the recycler view; no scroll listener is added and
     * loadMoreTrigger is not bound here, so this list is not paged.
     */
    val adapter: ValueSubject<CommRateAdapter> = RxUtils.behaviorOf(CommRateAdapter())

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return BottomTransactionsNotiLayoutBinding.inflate(inflater, group, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!! as BottomTransactionsNotiLayoutBinding).recyclerView.adapter = adapter.current()

        bindViewModel(mViewModel)

        // Screen events forwarded to the view model
        val inputBinding = binding!! as BottomTransactionsNotiLayoutBinding
        // inputBinding is cast from the same binding created in inflateBinding; the two layout
        // types must match.
        // Lifecycle events are forwarded before triggers are bound, keeping the view model ahead
        // of user input.
        mViewModel.disposable.emit(getLifecycleEvents())
        mViewModel.bindInput(visibleTrigger, ReferralLinkConsumer(mViewModel, 0))
        // CallbackDispatcher, AffiliateLinkConsumer and ClickAction take the view model as target
        // here and the fragment as target for the outputs below, so each class serves either
        // direction depending on its first argument.
        mViewModel.bindInput(retryTrigger, CallbackDispatcher(mViewModel, 10))
        mViewModel.bindInput(refreshTrigger, AffiliateLinkConsumer(mViewModel, 17))
        // Copy and share both pass 500 to throttleClick, higher than any value used on the other
        // two screens.
        mViewModel.bindInput(
            RxUtils.throttleClick(inputBinding.copyButton, 500L),
            ClickAction(mViewModel, 11)
        )
        mViewModel.bindInput(
            RxUtils.throttleClick(inputBinding.shareImageView, 500L),
            ReferralLinkConsumer(mViewModel, 1)
        )

        // View model outputs rendered on screen
        val outputBinding = binding!! as BottomTransactionsNotiLayoutBinding
        // The index comes first and the binding precedes the fragment, the reverse of the argument
        // order used for ActivityCallbackDispatcher on the bonus commission screen.
        bindOutput(mViewModel.referralCover, ActivityCallbackDispatcher(6, outputBinding, this))

        bindOutput(mViewModel.shareLinkEvent, AffiliateLinkConsumer(this, 13))
        bindOutput(mViewModel.referrerLinkEvent, ClickAction(this, 8))
    }

    /** The copy button's result: puts [text] on the clipboard under [label]. */
    fun showResult(label: String, text: String) {
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // must only be called while it is.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // setPrimaryClip replaces whatever clip was there; label is the clip's user-visible
        // description, not part of the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Emits on each change to visible, delivering to ReferralLinkConsumer index 0 through
        // visibleTrigger.
        if (menuVisible) visibleTrigger.emit(Unit)
    }

}
