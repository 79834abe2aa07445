/*
 * Serves as both callbacks of the lottery-pool request and as the wallet fetch's error callback:
 * kind 0 hands the ErrorInfo to handleError, and other kinds store the pool flag and list.
 */
package app.bet

import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonBet2LotteryPool

class LotteryPoolHandler(private val viewModel: BetTwoViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.handleError(value as ErrorInfo, true)
            else -> {
                val pool = value as JsonBet2LotteryPool
                if (viewModel.handleResponse(pool)) {
                    viewModel.hasPool.value = pool.data?.has3pmPool ?: false
                    // A missing list becomes empty, which hides the check-order button through
                    // getOutput.
                    viewModel.lotteryPools.value = pool.data?.lotteryPoolList ?: arrayListOf()
                }
            }
        }
    }
}
