/*
 * Submits the entered numbers text to the bet server, or shows the fill-all-fields message when
 * the text is empty. Mode 0 places the bet and other modes check the order. Each path sets
 * DISPLAY_LOADING, then sends success to BetTwoResponseHandler and failure to
 * BetErrorMessageHandler, both given the same mode number.
 */
package app.bet

import viewmodel.BetThreeViewModel
import app.functional.IoConsumer
import app.api.BetApi
import app.base.LoadingState
import app.network.ApiClient
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.CheckOrderParam
import com.evneren.togel4d.server.body.PlaceBetTwoParam

class BetSubmitObserver(
    private val viewModel: BetThreeViewModel,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        // The value must be a String; anything else fails this cast before any mode is chosen.
        val total = value as String
        when (mode) {
            0 -> if (total.isNotEmpty()) {
                viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                viewModel.showLoading.onNext(false)
                // The param gets the numbers, then its defaults, then iboxState as the use-balance
                // flag. placeBetTwo is created with 180 as the client's second argument, where
                // checkOrder uses 60. Its mode 1 handlers update the balance and may show
                // composite error text.
                val param = PlaceBetTwoParam(null, null, null).apply {
                    setNumbers(total)
                    applyDefaults()
                    setUseBalance(viewModel.iboxState.value)
                }
                viewModel.subscribeWithCallbacks(
                    upstream = ApiClient.create(BetApi::class.java, 180L).placeBetTwo(param),
                    onSuccess = BetTwoResponseHandler(viewModel, 1),
                    onFailure = BetErrorMessageHandler(viewModel, 1)
                )
            } else {
                viewModel.messageResId.onNext(R.string.error_please_fill_up_all_field_s)
            }
            else -> if (total.isNotEmpty()) {
                viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                val param = CheckOrderParam(null).apply { setNumbers(total) }
                viewModel.subscribeWithCallbacks(
                    upstream = ApiClient.create(BetApi::class.java, 60L).checkOrder(param),
                    onSuccess = BetTwoResponseHandler(viewModel, 0),
                    onFailure = BetErrorMessageHandler(viewModel, 0)
                )
            } else {
                viewModel.messageResId.onNext(R.string.error_please_fill_up_all_field_s)
            }
        }
    }
}
