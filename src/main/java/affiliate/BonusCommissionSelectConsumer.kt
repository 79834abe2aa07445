/*
 * Type 0 selects the commission at a list index. Any other type sets hasMoreData to false, so
 * loadBonusCommissions keeps pageNumber and requests the next page.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class BonusCommissionSelectConsumer(val viewModel: BonusCommissionViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val index = value as Int
                // With no loaded list nothing is selected, and an index past the end throws
                // IndexOutOfBoundsException.
                viewModel.commissions.value?.get(index)?.let(viewModel.selectedCommission::onNext)
            }
            else -> {
                viewModel.hasMoreData.onNext(false)
                viewModel.loadBonusCommissions()
            }
        }
    }
}
