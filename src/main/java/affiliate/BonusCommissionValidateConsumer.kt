/*
 * Type 0 sets the end date, type 1 checks that both dates are set before reloading from page 1,
 * and any other type reloads from page 1 unconditionally.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class BonusCommissionValidateConsumer(val viewModel: BonusCommissionViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> viewModel.endDate.onNext(value as String)
            1 -> {
                // Both dates must be filled before reloading
                var isValid = false
                // An empty start date fires endDateErrorSignal, and an empty end date fires
                // startDateErrorSignal.
                if (!viewModel.startDate.value.isNullOrEmpty()) {
                    isValid = true
                } else {
                    viewModel.endDateErrorSignal.onNext(Unit)
                }
                // With start "a" and end empty, isValid becomes true and then false,
                // startDateErrorSignal fires, and nothing loads. With both dates empty, both
                // signals fire.
                if (viewModel.endDate.value.isNullOrEmpty()) {
                    isValid = false
                    viewModel.startDateErrorSignal.onNext(Unit)
                }
                if (isValid) {
                    viewModel.hasMoreData.onNext(true)
                    viewModel.loadBonusCommissions()
                }
            }
            else -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadBonusCommissions()
            }
        }
    }
}
