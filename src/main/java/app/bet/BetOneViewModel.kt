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
}
