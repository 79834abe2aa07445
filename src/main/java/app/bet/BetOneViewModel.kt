package app.bet

import android.app.Application
import com.evneren.togel4d.server.body.CustomPlaceBetParam
import com.evneren.togel4d.server.response.AData
import com.evneren.togel4d.server.response.BetCover
import com.evneren.togel4d.server.response.RoundData
import app.affiliate.AppsFlyerManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.util.LiveDataFactory
import app.repository.BetRepository
import com.evneren.togel4d.server.response.ErrorInfo
import app.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class BetOneViewModel(
    application: Application,
    val repo: BetRepository,
    val sessionManager: SessionManager,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager,
) : BaseViewModel(application) {

    val placeBetParamState = LiveDataFactory.create<CustomPlaceBetParam>()
    val selectedName = LiveDataFactory.create<String>()

    val roundDataState = LiveDataFactory.createWithDefault<ArrayList<RoundData>>(arrayListOf())

    // A state that is created here but never read
    init {
        LiveDataFactory.create<Any>()
    }

    val imageUrlState = LiveDataFactory.createWithDefault<ArrayList<String?>>(arrayListOf())

    val balanceState = LiveDataFactory.create<Double>()
    val totalAmountState = LiveDataFactory.createWithDefault<Double>(0.0)

    val aDataEvent = LiveDataFactory.createEvent<AData>()
    val removeNumberEvent = LiveDataFactory.createEvent<Int>()
    val placeBetEvent = LiveDataFactory.createEvent<Unit>()
    val betCoverEvent = LiveDataFactory.createEvent<BetCover>()

    fun updateTotals() {
        val balance = sessionManager.getUserCover()?.balance
        // A missing list or a null subtotal counts as 0.
        val subtotalSum = roundDataState.current().orEmpty().sumOf { it?.subTotal?.toDouble() ?: 0.0 }
        val poolCount = placeBetParamState.current()?.poolList?.size ?: 0
        // Every round is charged once per selected pool; for example subtotals 10 and 5 with 3
        // pools give a total of 45.
        val total = subtotalSum * poolCount
        // Without a stored balance the remaining balance shows 0 rather than a negative total.
        // With a balance the result may go below 0.
        balanceState.emit(balance?.minus(total) ?: 0.0)
        totalAmountState.emit(total)
    }

    /** What the confirmation screen feeds in. */
    interface Input {
        fun onCleared(): DisposeBag
        fun betParamData(): Observable<CustomPlaceBetParam>
        fun loadingSuccess(): Observable<Unit>
        fun clearNumberClick(): Observable<Int>
        fun minusClick(): Observable<Int>
        fun plusClick(): Observable<Int>
        fun submitClick(): Observable<Unit>
        fun removeClick(): Observable<Int>
    }

    /** The screen reads the states and events straight from the view model. */
    val outputs: BetOneViewModel get() = this
    val inputs: BetOneViewModel get() = this

    /**
     * The bet parameter is stored first, then the screen's first signal fills the rounds, pools
     * and totals from it; a row's remove tap asks the screen, which confirms through
     * [numberAdapter]; the edit tap hands the round back to the bet screen; confirm places the bet.
     */
    fun setupInput(input: Input) {
        disposable.value = input.onCleared()
        observe(input.betParamData(), CustomBetEditHandler(this, 0))
        observe(input.loadingSuccess(), BetPoolSubscriber(0, this))
        observe(input.removeClick(), RoundRemoveSubscriber(0, this))
        observe(input.clearNumberClick(), CustomBetEditHandler(this, 1))
        observe(input.submitClick(), BetPoolSubscriber(1, this))
    }

    /** Removes the round at [position] from the bet; the adapter is redrawn from roundDataState. */
    fun numberAdapter(adapter: Observable<*>, position: Int) = RoundRemoveSubscriber(1, this).accept(position)

    /** Places the request; the response and the error go to the given handlers. */
    fun <T : Any> launch(upstream: Observable<T>, onSuccess: (T) -> Any?, onFailure: (ErrorInfo) -> Any?) =
        subscribeWithCallbacks(upstream, onSuccess, onFailure)

}
