/*
 * Holds the referral list's state and loads pages of referrals. Consumers set hasMoreData before
 * calling loadReferrals: true restarts from page 1, and false keeps the current page number so the
 * next page is fetched.
 */
package affiliate

import android.app.Application
import com.evneren.togel4d.server.response.UserList
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.callback.ResponseHandler
import app.repository.Repository
import app.util.LiveDataFactory

class ReferralListViewModel(application: Application, val repo: Repository, val signalManager: SignalManager) : BaseViewModel(application) {
    val referrals = LiveDataFactory.create<ArrayList<UserList>>()
    val referralsFiltered = LiveDataFactory.create<ArrayList<UserList>>()
    /**
     * referralList is the list ReferralSelectConsumer indexes into when a row is tapped.
     */
    val referralsCache = LiveDataFactory.create<ArrayList<UserList>>()
    val selectedReferral = LiveDataFactory.create<UserList>()
    val searchText = LiveDataFactory.create<String>()
    val referralList = LiveDataFactory.create<ArrayList<UserList>>()

    fun loadReferrals() {
        var isReset = false
        // Only an explicit true resets paging, so null behaves like false.
        if (hasMoreData.value == true) {
            isReset = true
        }
        val page = pageNumber
        // A reset shows LOADING, rewinds pageNumber to 1 and clears isLoading before the request
        // is built.
        if (isReset) {
            pageState.onNext(LoadingState.LOADING)
            page.onNext(1)
            isLoading.onNext(false)
        }
        // page.value is read after any reset, so a reset request asks for page 1. ResponseHandler
        // and CallbackDispatcher with type 3 receive the result.
        subscribeWithCallbacks(repo.getUserList(page.value, pageSize.value), ResponseHandler(this, 3), CallbackDispatcher(this, 3))
    }
}
