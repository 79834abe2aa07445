/*
 * Holds the referral screen's state and fetches it. loadReferral sets the page to LOADING, then
 * subscribes to getReferral, with UiCallbackLambda type 4 for the response and CallbackDispatcher
 * type 4 for errors. refresh and loadData just call it. referralCover keeps the last cover, and
 * the three subjects carry the message, referrer link and share link.
 */
package affiliate

import android.app.Application
import app.api.ReferralApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.network.ApiClient
import app.repository.Repository
import app.di.UiCallbackLambda
import app.util.LiveDataFactory
import com.evneren.togel4d.server.response.ReferralCover

class ReferralViewModel(application: Application, val repo: Repository) : BaseViewModel(application) {

    /**
     * ReferralLinkConsumer reads referrerLink from this cover, so nothing is emitted until a load
     * has filled it.
     */
    val referralCover = LiveDataFactory.state<ReferralCover>()
    val messageEvent = LiveDataFactory.subject<String>()
    val referrerLinkEvent = LiveDataFactory.subject<String>()
    val shareLinkEvent = LiveDataFactory.subject<String>()

    fun loadReferral() {
        pageState.onNext(LoadingState.LOADING)
        subscribeWithCallbacks(
            ApiClient.create(ReferralApi::class.java, 60L).getReferral(),
            UiCallbackLambda(this, 4),
            CallbackDispatcher(this, 4),
        )
    }

    /** Pull-to-refresh and the referral signal reload the cover. */
    fun refresh() = loadReferral()

    /** Retry after a failed load. */
    fun loadData() = loadReferral()
}
