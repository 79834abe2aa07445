/*
 * Every type does the same thing: it sets hasMoreData to true and calls loadReferrals. Because of
 * that, each refresh shows LOADING and reloads referrals from page 1.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class ReferralRefreshConsumer(val viewModel: ReferralListViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadReferrals()
            }
            1 -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadReferrals()
            }
            else -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadReferrals()
            }
        }
    }
}
