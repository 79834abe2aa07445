/*
 * Type 0 selects the referral at a list index. Any other type reacts to a signal Pair, and only
 * REFRESH_REFERRAL_LIST triggers a reload from page 1.
 */
package affiliate

import io.reactivex.rxjava3.functions.Consumer

class ReferralSelectConsumer(val viewModel: ReferralListViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // Indexes referralList; with no list nothing is selected, and an out-of-range
                // index throws IndexOutOfBoundsException.
                viewModel.referralList.value?.get(value as Int)?.let(viewModel.selectedReferral::onNext)
            }
            else -> {
                // value must be a Pair whose first element is a String action name. Other actions
                // are ignored.
                val action = (value as Pair<*, *>).first as String
                if (action == "REFRESH_REFERRAL_LIST") {
                    viewModel.hasMoreData.onNext(true)
                    viewModel.loadReferrals()
                }
            }
        }
    }
}
