/*
 * Shows the wallet balance and its action cards. The binding is built from eight required child
 * views, then four refresh sources and six throttled clicks are wired into HomeViewModel, and the
 * balance text, its visibility, refresh enablement and navigation events are observed. Inputs are
 * bound first, then outputs and events are observed. refreshSignal is emitted last, so the first
 * load happens only once every observer is in place. Balance text and withdraw navigation go
 * through DispatchConsumer modes 1 and 2.
 */
package app.wallet.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners2.ActionConsumer
import app.bank.BalanceObserver
import app.bank.HomeViewModel
import app.bank.RefreshObserver
import app.bank.ActionEventObserver
import app.bank.TaskCallback
import app.base.BaseFragment
import androidx.viewbinding.ViewBinding
import app.base.ViewFinder
import app.binding.CardGridBinding
import app.home.UiEventConsumer
import app.listeners.ViewUpdateHandler
import app.util.throttledClicks
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import io.reactivex.rxjava3.core.Observable
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class WalletFragment : BaseFragment<ViewBinding>() {

    private val viewModel: HomeViewModel by viewModel()

    // Binds the required child views, failing with the id of the first one missing
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427460, container, false)
        // missingId is set to each id just before its lookup, so the exception names the first
        // view that is absent. For example, a missing deposit card reports the id that was set
        // after the balance icon was found.
        var missingId = 2131230877
        val balanceVisibilityImageView = ViewFinder.findChildViewById(view, 2131230877) as ImageView?
        if (balanceVisibilityImageView != null) {
            missingId = 2131231062
            val depositMaterialCardView = ViewFinder.findChildViewById(view, 2131231062) as MaterialCardView?
            if (depositMaterialCardView != null) {
                missingId = 2131231200
                val historyMaterialCardView = ViewFinder.findChildViewById(view, 2131231200) as MaterialCardView?
                if (historyMaterialCardView != null) {
                    missingId = 2131231328
                    // The swipe refresh layout only has to exist; it is not passed to
                    // CardGridBinding.
                    if ((ViewFinder.findChildViewById(view, 2131231328) as LottieAnimatorSwipeRefreshLayout?) != null) {
                        missingId = 2131231560
                        val refreshImageView = ViewFinder.findChildViewById(view, 2131231560) as ImageView?
                        if (refreshImageView != null) {
                            missingId = 2131231761
                            val transferMaterialCardView = ViewFinder.findChildViewById(view, 2131231761) as MaterialCardView?
                            if (transferMaterialCardView != null) {
                                missingId = 2131231810
                                val labelText = ViewFinder.findChildViewById(view, 2131231810) as TextView?
                                if (labelText != null) {
                                    missingId = 2131231823
                                    val withdrawMaterialCardView = ViewFinder.findChildViewById(view, 2131231823) as MaterialCardView?
                                    if (withdrawMaterialCardView != null) {
                                        // Reached only when every lookup succeeded. The root must
                                        // be a LinearLayout or the cast throws.
                                        return CardGridBinding(
                                            view as LinearLayout,
                                            balanceVisibilityImageView,
                                            depositMaterialCardView,
                                            historyMaterialCardView,
                                            refreshImageView,
                                            transferMaterialCardView,
                                            labelText,
                                            withdrawMaterialCardView,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)

        val inputBinding = binding!! as CardGridBinding
        viewModel.apply {
            // Emitted before any bind in this block.
            disposable.emit(lifecycleDisposable())
            // Any of the four signals reaches the same BalanceObserver in mode 0. For example, a
            // swipe and then a resume cause two separate calls.
            val refreshTriggers = Observable.merge(refreshSignal, resumeSignal, swipeRefreshSignal, retrySignal)
            bind(refreshTriggers, BalanceObserver(this, 0))
            // All six click streams pass 500L, unlike the history screen's 0L and 250L.
            bind(throttledClicks(inputBinding.balanceVisibilityImageView, 500L), BalanceObserver(this, 1))
            bind(throttledClicks(inputBinding.depositMaterialCardView, 500L), ActionEventObserver(this, 0))
            bind(throttledClicks(inputBinding.withdrawMaterialCardView, 500L), TaskCallback(this, 1))
            bind(throttledClicks(inputBinding.transferMaterialCardView, 500L), BalanceObserver(this, 2))
            bind(throttledClicks(inputBinding.historyMaterialCardView, 500L), RefreshObserver(this, 0))
            bind(throttledClicks(inputBinding.refreshImageView, 500L), RefreshObserver(this, 1))
            bind(eventManager.events, ActionEventObserver(this, 1))
        }

        val outputBinding = binding!! as CardGridBinding
        viewModel.apply {
            // DispatchConsumer mode 1 casts each value to String and writes it to labelText.
            observe(balanceText, DispatchConsumer(outputBinding, 1))
            // Visibility toggling gets both the binding and the fragment, so its handler can reach
            // either.
            observe(balanceVisible, ViewUpdateHandler(12, outputBinding, this@WalletFragment))
            observe(refreshEnabled, UiEventConsumer(outputBinding, 25))
        }

        viewModel.apply {
            observe(depositEvent, ActionConsumer(this@WalletFragment, 23))
            // Mode 2 casts the target to WalletFragment and navigates to WithdrawActivity, passing
            // null as the second argument.
            observe(withdrawEvent, DispatchConsumer(this@WalletFragment, 2))
            observe(creditEvent, UiEventConsumer(this@WalletFragment, 29))
            observe(loadEvent, UiEventConsumer(this@WalletFragment, 26))
        }

        // Emitted after every bind and observe, so the merged refresh trigger and all output
        // observers already receive the initial load.
        refreshSignal.emit(Unit)
    }
}
