/*
 * Handles an event by mode: 0 emits reloadEvent, 1 hides loading, and other modes expect a Pair of
 * a type string and an Intent.
 */
package app.bet

import viewmodel.BetThreeViewModel
import app.functional.IoConsumer
import android.content.Intent

class BetRefreshObserver(
    private val viewModel: BetThreeViewModel,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (mode) {
            0 -> viewModel.reloadEvent.onNext(Unit)
            1 -> viewModel.showLoading.onNext(false)
            else -> {
                val (type, _) = value as Pair<String?, Intent?>
                // Only a "BO_REFRESH" type reloads the wallet balance; any other type is ignored.
                if (type == "BO_REFRESH") {
                    viewModel.loadWalletBalance(false)
                }
            }
        }
    }
}
