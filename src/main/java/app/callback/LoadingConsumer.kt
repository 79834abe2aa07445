/*
 * Reloads the profile in one of two ways: code 0 calls loadHomeData, and any other code sets
 * DISPLAY_LOADING and fetches the profile with type-0 handlers.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer
import app.api.AccountApi
import app.base.LoadingState
import app.network.ApiClient

class LoadingConsumer(private val target: HomeViewModel, private val type: Int) : Consumer<Unit> {
    override fun accept(param: Unit) {
        when (type) {
            0 -> target.loadHomeData()
            else -> with(target) {
                // This branch uses DISPLAY_LOADING rather than the LOADING state that loadHomeData
                // sets.
                pageState.onNext(LoadingState.DISPLAY_LOADING)
                subscribeWithCallbacks(
                    ApiClient.create(AccountApi::class.java, 60L).getProfile(),
                    ProfileResponseHandler(this, 0),
                    ErrorResponseHandler(this, 0)
                )
            }
        }
    }
}
