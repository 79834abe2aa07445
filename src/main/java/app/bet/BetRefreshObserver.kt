package app.bet

import B6.c_2
import android.content.Intent

class BetRefreshObserver(
    private val viewModel: BetTwoViewModel,
    private val mode: Int,
) : c_2<Any?> {
    override fun accept(value: Any?) {
        when (mode) {
            0 -> viewModel.reloadEvent.c(Unit)
            1 -> viewModel.showLoading.c(false)
            else -> {
                // Other modes expect a (type, Intent) pair; only a "BO_REFRESH" signal reloads the
                // balance.
                val (type, _) = value as Pair<String?, Intent?>
                if (type == "BO_REFRESH") {
                    viewModel.loadWalletBalance(false)
                }
            }
        }
    }
}
