/*
 * Reloads bonus commissions or asks for the end date picker. Type 0 loads without touching
 * hasMoreData, so whether it resets to page 1 depends on hasMoreData's current value. Type 1
 * forces a first-page reload.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class BonusCommissionRefreshConsumer(val viewModel: BonusCommissionViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> viewModel.loadBonusCommissions()
            1 -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadBonusCommissions()
            }
            else -> viewModel.endDateSignal.onNext("")
        }
    }
}
