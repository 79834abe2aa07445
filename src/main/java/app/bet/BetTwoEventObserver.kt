/*
 * Mode 0 sets LOADING and requests the lottery pool list, with results going to ResponseHandler
 * mode 10 and errors to BetErrorNotifier. Mode 1 emits "D" as a result event. Other modes store
 * the value, cast to Boolean, as iboxState.
 */
package app.bet

import viewmodel.BetThreeViewModel
import app.functional.IoConsumer
import app.api.BetApi
import app.base.LoadingState
import app.callback.ResponseHandler
import app.network.ApiClient

class BetTwoEventObserver(
    private val viewModel: BetThreeViewModel,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (mode) {
            0 -> with(viewModel) {
                pageState.onNext(LoadingState.LOADING)
                subscribeWithCallbacks(
                    upstream = ApiClient.create(BetApi::class.java, 60L).getLotteryPoolList(),
                    onSuccess = ResponseHandler(this, 10),
                    onFailure = BetErrorNotifier(this, 1)
                )
                // The wallet balance load starts right after the pool list request, without
                // waiting for its result.
                loadWalletBalance(true)
            }
            1 -> viewModel.resultEvent.onNext("D")
            else -> {
                val checked = value as Boolean
                viewModel.iboxState.onNext(checked)
            }
        }
    }
}
