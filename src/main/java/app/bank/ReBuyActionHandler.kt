/*
 * Runs the rebuy, cancel or refresh action for the history detail view model, chosen by type.
 * Rebuy and cancel send the current bet id through BetApi while the page shows DISPLAY_LOADING,
 * and they hand results to callback objects bound to the host. Any other type shows LOADING and
 * reruns updateState.
 */
package app.bank

import app.api.BetApi
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.callback.SwitchLambda
import app.di.UiCallbackLambda
import app.network.ApiClient
import com.evneren.togel4d.server.body.ReBuyCancelBetParam

// type picks which bound action of the view model this consumer runs
class ReBuyActionHandler(val host: HistoryDetailViewModel, val type: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    public override fun accept(value: Any) {
        when (type) {
            0 -> {
                val historyData = host.historyData
                val customRoundData: String? = historyData.value?.customRoundData

                // A non-empty customRoundData is emitted to the screen and no request is sent,
                // while null or empty falls through to the server rebuy.
                if (customRoundData?.isNotEmpty() == true) {
                    historyData.value?.customRoundData?.let { host.customRoundDataEvent.onNext(it) }
                } else {
                    val param = ReBuyCancelBetParam(null)
                    // The id is null when historyData has no value, and it is sent unchanged.
                    param.bet = historyData.value?.id

                    host.pageState.onNext(LoadingState.DISPLAY_LOADING)

                    host.subscribeWithCallbacks(
                        ApiClient.create(BetApi::class.java, 60L).rebuyBet(param),
                        SwitchLambda(host, 21),
                        UiCallbackLambda(host, 20),
                    )
                }
            }
            1 -> {
                val param = ReBuyCancelBetParam(null)
                param.bet = host.historyData.value?.id

                host.pageState.onNext(LoadingState.DISPLAY_LOADING)

                host.subscribeWithCallbacks(
                    ApiClient.create(BetApi::class.java, 60L).cancelBet(param),
                    CallbackDispatcher(host, 19),
                    UiCallbackLambda(host, 20),
                )
            }
            else -> {
                // updateState ends by setting SUCCESS, so LOADING lasts only for this call.
                host.pageState.onNext(LoadingState.LOADING)
                host.updateState()
            }
        }
    }
}
