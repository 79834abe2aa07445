/*
 * Holds the state of the history list and loads its pages from BankApi. The consumer classes write
 * the keyword and dates here and then call loadHistory, which reads them back to build the
 * request. Results return through the handlers given to subscribeWithCallbacks, and the paging and
 * loading states come from BaseViewModel.
 */
package app.bank

import android.app.Application
import app.affiliate.AppsFlyerManager
import app.affiliate.SignalManager
import app.network.ApiClient
import app.api.BankApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.ResponseHandler
import app.callback.SwitchLambda
import app.repository.WalletRepository
import app.state.EventSubject
import app.state.MutableState
import app.util.LiveDataFactory
import com.evneren.togel4d.module.wallet.model.HistoryDetailBottomModel
import com.evneren.togel4d.server.response.HistoryData
import java.util.ArrayList

class HistoryViewModel(
    application: Application,
    val repository: WalletRepository,
    val appsFlyerManager: AppsFlyerManager,
    val signalManager: SignalManager
) : BaseViewModel(application) {

    // --- State ---
    val searchKeyword: MutableState<String> = LiveDataFactory.create()
    val historyList: MutableState<ArrayList<HistoryData>> = LiveDataFactory.create()
    val historyFilteredList: MutableState<ArrayList<HistoryData>> = LiveDataFactory.create()
    val historyPendingList: MutableState<ArrayList<HistoryData>> = LiveDataFactory.create()
    /**
     * A tap goes to historyItemEvent when the keyword is "order". Any other keyword sends it to
     * historyDetailEvent, wrapped together with the keyword.
     */
    val historyDetailEvent: EventSubject<HistoryDetailBottomModel> = LiveDataFactory.createEvent()
    val historyItemEvent: EventSubject<HistoryData> = LiveDataFactory.createEvent()
    /**
     * Both dates default to "", which the date check in HistoryItemClickConsumer rejects until a
     * date is picked.
     */
    val startDate: MutableState<String> = LiveDataFactory.createDefault("")
    val endDate: MutableState<String> = LiveDataFactory.createDefault("")
    val emptyState: MutableState<Unit> = LiveDataFactory.create()
    val errorState: MutableState<Unit> = LiveDataFactory.create()
    val openDatePicker: EventSubject<String> = LiveDataFactory.createEvent()
    val openFilter: EventSubject<String> = LiveDataFactory.createEvent()

    /**
     * With hasMoreData true the load restarts at page 1 and shows LOADING. With it false, the
     * current pageNumber is sent unchanged. The request uses whatever each state holds at call
     * time, so callers set the keyword and dates first.
     */
    fun loadHistory() {
        if (hasMoreData.getValue() == true) {
            pageState.onNext(LoadingState.LOADING)
            pageNumber.onNext(1)
            isLoading.onNext(false)
        }
        subscribeWithCallbacks(
            ApiClient.create(BankApi::class.java, 60L).getHistory(
                searchKeyword.getValue(),
                pageNumber.getValue(),
                pageSize.getValue(),
                endDate.getValue(),
                startDate.getValue()
            ),
            ResponseHandler(this, 18),
            SwitchLambda(this, 20)
        )
    }
}
