package app.bank

import app.model.OpenType
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that reloads withdrawal data, stores the open type and forwards retry events.
 */
class AccountObserver(private val viewModel: WithdrawalViewModel, private val index: Int) : Consumer<Any> {

    /**
     * Index 0 reloads master data with bank loading, 1 stores the OpenType, any other index
     * forwards a retry event.
     */
    override fun accept(obj: Any) {
        when (index) {
            0 -> {
                viewModel.loadMasterData(true)
            }
            1 -> {
                viewModel.userData.onNext(obj as OpenType)
            }
            else -> {
                viewModel.onRetryEvent.onNext(Unit)
            }
        }
    }

}
