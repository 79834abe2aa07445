package affiliate

import android.app.Application
import com.evneren.togel4d.server.response.BonusCommission
import app.base.BaseViewModel
import app.base.LoadingState
import app.di.UiCallbackLambda
import app.callback.SwitchLambda
import app.repository.Repository
import app.state.MutableState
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
    val commissionList = LiveDataFactory.create<ArrayList<BonusCommission>>()
    val nextCommissions = LiveDataFactory.create<ArrayList<BonusCommission>>()
    val noDataVisible = LiveDataFactory.create<Boolean>()

    // The paging names the commission response handler reads (SwitchLambda case 4)
    val currentPage get() = pageNumber
    val lastPage get() = pageIndex
    val hasNextPage get() = isLoading
    val loadingState get() = pageState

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
        subscribeWithCallbacks(repo.getBonusCommission(page.value, pageSize.value, endDate.value, startDate.value), SwitchLambda(this, 4), UiCallbackLambda(this, 3))
    }

    /**
     * Publishes a loaded page: the first page replaces [list] and the kept commissions (and shows
     * the empty view when it has none), a later page is appended. pageNumber has already moved on
     * to the next page when this runs, so 2 means the first page was loaded.
     */
    fun updateList(
        items: List<BonusCommission?>,
        list: MutableState<ArrayList<BonusCommission>>,
        empty: MutableState<Boolean>,
        loading: MutableState<LoadingState?>,
    ) {
        val page = ArrayList(items.filterNotNull())
        if ((pageNumber.value ?: 2) <= 2) {
            commissions.onNext(ArrayList(page))
            list.onNext(page)
            if (page.isEmpty()) empty.onNext(true)
        } else {
            commissions.onNext(ArrayList(commissions.value.orEmpty() + page))
            nextCommissions.onNext(page)
        }
        loading.onNext(LoadingState.SUCCESS)
    }
}
