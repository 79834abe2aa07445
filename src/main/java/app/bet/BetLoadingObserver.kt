package app.bet

import B6.c_2

class BetLoadingObserver(
    private val viewModel: BetTwoViewModel,
    private val mode: Int,
) : c_2<Any?> {
    /**
     * Mode 0 expects a Boolean loading flag; any other mode reloads the wallet balance without
     * value checks.
     */
    override fun accept(value: Any?) {
        when (mode) {
            0 -> viewModel.showLoading.c(value as Boolean)
            else -> viewModel.loadWalletBalance(false)
        }
    }
}
