/*
 * Type 0 reloads referrals from page 1. Any other type only stores the typed text in searchText
 * and starts no load, so value must be a CharSequence.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class ReferralSearchConsumer(val viewModel: ReferralListViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadReferrals()
            }
            else -> viewModel.searchText.onNext((value as CharSequence).toString())
        }
    }
}
