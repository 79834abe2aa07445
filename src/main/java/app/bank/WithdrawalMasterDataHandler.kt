/*
 * Applies a withdrawal master-data response to the view model when handleResponse accepts it. It
 * publishes the data, copies the balance into the stored user cover and resets the balance header
 * to masked. It then signals UPDATE_PROFILE and selects the first bank's id. For the profile entry
 * point, it opens the add-bank form when no bank exists and loadBanks is true. It always returns
 * Unit.
 */
package app.bank

import app.model.OpenType
import com.evneren.togel4d.server.response.JsonWithdrawalMasterData

class WithdrawalMasterDataHandler(private val viewModel: WithdrawalViewModel, private val loadBanks: Boolean) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val result = obj as JsonWithdrawalMasterData
        viewModel.handleResponse(result, 3).apply {
            if (this) {
                result.data?.let {
                    viewModel.masterData.onNext(it)
                }
                val cover = viewModel.sessionManager.userCover()
                if (cover != null) {
                    cover.balance = result.data?.balance?.toDouble()
                }

                viewModel.sessionManager.updateUserCover(cover)
                // isMapped true goes with the masked text on the next line, which matches the
                // meaning WithdrawalObserver index 1 gives it.
                viewModel.isMapped.onNext(true)
                viewModel.bankName.onNext(viewModel.sessionManager.currency()?.currency + " *****")
                viewModel.signalManager.send("UPDATE_PROFILE", null)
                if (result.data?.banks?.isNotEmpty() == true) {
                    result.data?.banks?.firstOrNull()?.let {
                        viewModel.accountHolderId.onNext(it.id.toString())
                    }
                }
                if (viewModel.userData.value == OpenType.PROFILE) {
                    if (result.data?.banks.isNullOrEmpty() && loadBanks) {
                        // The add-bank form opens in its place, and closing it returns to the profile.
                        viewModel.addBank()
                        viewModel.onCancelEvent.onNext(Unit)
                    }
                }
            }
        }
        return Unit
    }
}
