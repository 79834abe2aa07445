package viewmodel

import android.app.Application
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.bet.BetErrorNotifier
import app.bet.WalletBalanceHandler2
import app.repository.WalletRepository
import com.evneren.togel4d.server.response.BetTwoData
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * View model of the free-text bet screen (BetThreeActivity). Its inputs are handled by
 * BetTwoEventObserver, BetRefreshObserver, BetLoadingObserver and BetSubmitObserver; the check and
 * buy responses by BetTwoResponseHandler.
 */
class BetThreeViewModel(
    application: Application,
    val walletRepository: WalletRepository,
    val sessionManager: SessionManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {

    /** The formatted wallet balance shown in the title. */
    val balanceText: BehaviorSubject<String> = BehaviorSubject.create()

    /** The formatted amount that check-order returned. */
    val amountText: BehaviorSubject<String> = BehaviorSubject.create()

    /** Text that replaces the script field ("D" after a clear). */
    val resultEvent: PublishSubject<String> = PublishSubject.create()

    /** The ABS switch, sent as the bet's ibox state. */
    val iboxState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Whether the in-screen keyboard is shown. */
    val showLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** Whether a 3 pm pool exists, which shows the ABS card. */
    val has3pmPoolState: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** Opens the how-to-bet pages. */
    val reloadEvent: PublishSubject<Unit> = PublishSubject.create()

    /** The placed bet, which opens its order detail. */
    val betResultEvent: PublishSubject<BetTwoData> = PublishSubject.create()

    /**
     * Loads the wallet balance; showZeroBalance also resets the amount text. A refresh on its own
     * shows the loading dialog.
     */
    fun loadWalletBalance(showZeroBalance: Boolean) {
        // Only a plain refresh shows the loading dialog; the showZeroBalance path loads without
        // it.
        if (!showZeroBalance) {
            pageState.onNext(LoadingState.DISPLAY_LOADING)
        }
        // Nothing here hides the loading dialog again; that rests with the success and failure
        // callbacks. WalletBalanceHandler2 gets showZeroBalance so it can reset the amount text
        // too. A failure is reported through BetErrorNotifier instead.
        subscribeWithCallbacks(
            upstream = walletRepository.fetchWallet(0),
            onSuccess = WalletBalanceHandler2(this, showZeroBalance),
            onFailure = BetErrorNotifier(this, 0)
        )
    }
}
