/*
 * Drives the bonus commission filter and reload: type 0 sets the start date, type 1 clears the
 * filter and reloads, type 2 reloads, and any other type asks for the start date picker. Setting
 * hasMoreData to true before loadBonusCommissions makes that call reset to page 1.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class BonusCommissionActionConsumer(val viewModel: BonusCommissionViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> viewModel.startDate.onNext(value as String)
            1 -> {
                viewModel.resetSignal.onNext(Unit)
                // Both dates are cleared before loading because loadBonusCommissions reads them
                // for the request, so the reload goes out unfiltered.
                viewModel.startDate.onNext("")
                viewModel.endDate.onNext("")
                viewModel.hasMoreData.onNext(true)
                viewModel.loadBonusCommissions()
            }
            2 -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadBonusCommissions()
            }
            else -> viewModel.startDateSignal.onNext("")
        }
    }
}
