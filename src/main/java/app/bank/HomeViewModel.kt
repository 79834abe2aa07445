package app.bank

import android.app.Application
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.SwitchLambda
import app.repository.HomeRepository
import app.repository.WalletRepository
import app.util.LiveDataFactory
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * ViewModel for the home screen: balance display, credit transfer toggle and navigation events.
 */
class HomeViewModel(application: Application, val homeRepository : HomeRepository, val walletRepository: WalletRepository, val sessionManager: SessionManager, val signalManager: SignalManager) : BaseViewModel(application) {
    val balanceText: BehaviorSubject<String> = LiveDataFactory.mutableState()
    val balanceVisible: BehaviorSubject<Boolean> = LiveDataFactory.mutableState(false)

    /** Whether the balance is masked: balanceVisible holds true while it is masked (BalanceObserver 1). */
    val hideBalance: BehaviorSubject<Boolean> get() = balanceVisible

    /** The masked state the balance response writes back (SwitchLambda 23); the same stream. */
    val isBalanceHidden: BehaviorSubject<Boolean> get() = balanceVisible
    val refreshEnabled: BehaviorSubject<Boolean> = LiveDataFactory.mutableState(true)
    val loadEvent: PublishSubject<Unit> = LiveDataFactory.eventSubject()
    val depositEvent: PublishSubject<Unit> = LiveDataFactory.eventSubject()
    val withdrawEvent: PublishSubject<Unit> = LiveDataFactory.eventSubject()
    val creditEvent: PublishSubject<Unit> = LiveDataFactory.eventSubject()

    /**
     * Reloads the wallet balance.
     */
    fun reloadWallet(){
         // hasMoreData selects the loading style: true gives LOADING, false or unset gives
         // DISPLAY_LOADING.
         pageState.onNext(if (hasMoreData.value == true) LoadingState.LOADING else LoadingState.DISPLAY_LOADING)
         subscribeWithCallbacks(walletRepository.fetchWallet(1), { result ->
              SwitchLambda(this, 23).invoke(result)
              // hasMoreData is cleared after any response, handled or not, so the next reload
              // defaults to DISPLAY_LOADING.
              hasMoreData.onNext(false)
         }, { error ->
              handleError(error, true).apply {
                   // Only an error that handleError reports as handled re-arms hasMoreData, so the
                   // retry uses LOADING.
                   if (this) {
                        hasMoreData.onNext(true)
                   }
              }
         })
    }

}
