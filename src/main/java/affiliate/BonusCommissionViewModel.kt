package affiliate

import android.app.Application
import com.evneren.togel4d.server.response.BonusCommission
import app.base.BaseViewModel
import app.base.LoadingState
import app.di.UiCallbackLambda
import app.callback.SwitchLambda
import app.repository.Repository
import app.util.LiveDataFactory

class BonusCommissionViewModel(application: Application, val repo: Repository) : BaseViewModel(application) {
    val commissions = LiveDataFactory.create<ArrayList<BonusCommission>>()
    val filteredCommissions = LiveDataFactory.create<ArrayList<BonusCommission>>()
    val pendingCommissions = LiveDataFactory.create<ArrayList<BonusCommission>>()
    val selectedCommission = LiveDataFactory.create<BonusCommission>()
    val startDate = LiveDataFactory.createDefault("")
    val endDate = LiveDataFactory.createDefault("")
    val startDateSignal = LiveDataFactory.createPublish<String>()
    val endDateSignal = LiveDataFactory.createPublish<String>()
    val resetSignal = LiveDataFactory.createPublish<Unit>()
    val startDateErrorSignal = LiveDataFactory.create<Unit>()
    val endDateErrorSignal = LiveDataFactory.create<Unit>()

    /**
     * When hasMoreData is true, the page goes back to 1 and loading is cleared before the fetch.
     * Otherwise the current page number is kept.
     */
    fun loadBonusCommissions() {
        var isReset = false
        if (hasMoreData.value == true) {
            isReset = true
        }
        val page = pageNumber
        if (isReset) {
            pageState.onNext(LoadingState.LOADING)
            page.onNext(1)
            isLoading.onNext(false)
        }
        // Note the order: endDate is passed before startDate.
        subscribeWithCallbacks2(repo.getBonusCommission(page.value, pageSize.value, endDate.value, startDate.value), SwitchLambda(this, 4), UiCallbackLambda(this, 3))
    }
}
