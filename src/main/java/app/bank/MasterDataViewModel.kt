/*
 * Loads the history master data. loadMasterData marks the page as LOADING and subscribes to the
 * BankApi call, giving this view model to both callbacks. masterDataState is filled with an
 * OpenType by TaskCallback type 0.
 */
package app.bank

import android.app.Application
import app.network.ApiClient
import app.api.BankApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.callback.ResponseHandler
import app.model.OpenType
import app.repository.WalletRepository
import app.state.MutableState
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.HistoryMasterDataCover
import java.util.ArrayList

class MasterDataViewModel(
    application: Application,
    val repository: WalletRepository
) : BaseViewModel(application) {

    // --- State ---
    val masterDataState: MutableState<OpenType> = LiveDataFactory.create()
    val masterDataCoverList: MutableState<ArrayList<HistoryMasterDataCover>> = LiveDataFactory.create()
    val masterDataCount: MutableState<Int> = LiveDataFactory.create()

    /**
     * pageState goes to LOADING before the request starts. Nothing here changes it again, so
     * leaving that state is up to the callbacks.
     */
    fun loadMasterData() {
        pageState.onNext(LoadingState.LOADING)
        subscribeWithCallbacks(
            ApiClient.create(BankApi::class.java, 60L).getHistoryMasterData(),
            CallbackDispatcher(this, 18),
            ResponseHandler(this, 19)
        )
    }
}
