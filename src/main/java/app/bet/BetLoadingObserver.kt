/*
 * Mode 0 casts the value to Boolean and pushes it to showLoading; other modes ignore the value and
 * reload the wallet balance with false.
 */
package app.bet

import viewmodel.BetThreeViewModel
import app.functional.IoConsumer

class BetLoadingObserver(
    private val viewModel: BetThreeViewModel,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (mode) {
            0 -> viewModel.showLoading.onNext(value as Boolean)
            else -> viewModel.loadWalletBalance(false)
        }
    }
}
