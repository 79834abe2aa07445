package app.bet

import B6.c_2
import app.api.BetApi
import app.base.LoadingState
import app.callback.ResponseHandler
import app.network.ApiClient

class BetTwoEventObserver(
    private val viewModel: BetTwoViewModel,
    private val mode: Int,
) : c_2<Any?> {
    /**
     * Mode 0 loads master data and wallet balance, mode 1 posts a result event, other modes expect
     * a Boolean ibox state.
     */
    override fun accept(value: Any?) {
        when (mode) {
            0 -> with(viewModel) {
                pageState.c(LoadingState.LOADING)
                subscribeWithCallbacks(
                    upstream = ApiClient.create(BetApi::class.java, 60L).getBetTwoMasterData(),
                    onSuccess = ResponseHandler(this, 10),
                    onFailure = BetErrorNotifier(this, 1)
                )
                loadWalletBalance(true)
            }
            1 -> viewModel.resultEvent.c("D")
            else -> {
                // Throws if the emitted value is not a Boolean.
                val checked = value as Boolean
                viewModel.iboxState.c(checked)
            }
        }
    }
}
