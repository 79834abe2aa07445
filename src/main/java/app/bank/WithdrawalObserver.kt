/*
 * Consumer routed by its constructor index for the withdrawal form. Index 0 writes an
 * amount-required validity to nameValidation. Index 1 switches bankName between the formatted
 * balance and masked text using isMapped. Index 2 reloads master data with true. Any other index
 * validates the amount and submits the withdrawal, first subscribing an index 0 observer and then
 * reading nameValidation.
 */
package app.bank

import app.api.BankApi
import app.base.LoadingState
import app.bet.handlers.BetResponseHandler
import app.network.ApiClient
import app.parcel.DialogHelper
import app.util.ActivityNavigator
import app.util.HtmlUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.server.body.SubmitWithdrawalParams
import io.reactivex.rxjava3.functions.Consumer

class WithdrawalObserver(private val viewModel: WithdrawalViewModel, private val index: Int) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (index) {
            0 -> {
                DialogHelper.notifyResult(R.string.suffix_field_required_amount, obj as Boolean, null, 2, viewModel.nameValidation)
            }
            1 -> {
                val sessionManager = viewModel.sessionManager
                // isMapped true means the text is masked now, so this branch reveals the balance
                // and clears the flag.
                if (viewModel.isMapped.value == true) {
                    // Show the formatted balance
                    val formatted = sessionManager.userCover()?.balance?.let {
                        HtmlUtils.formatAmount(it, sessionManager.currency()?.currency, 0, 14)
                    }
                    viewModel.bankName.onNext(formatted.toString())
                    viewModel.isMapped.onNext(false)
                } else {
                    // Mask the balance
                    viewModel.bankName.onNext(
                            sessionManager.currency()?.currency + " *****"
                    )
                    viewModel.isMapped.onNext(true)
                }
            }
            2 -> {
                viewModel.loadMasterData(true)
            }

            else -> {
                // Maps the typed amount to whether it is non-empty, and index 0 turns that into
                // the validation result.
                val userNameField = viewModel.accountNumber.map { input ->
                    input.isNotEmpty()
                }
                viewModel.subscribeCombined(userNameField, WithdrawalObserver(viewModel, 0))
                // The withdrawal is only sent when nameValidation is valid; otherwise nothing is
                // sent.
                val isNameValid = ActivityNavigator.isAllValid(listOf(viewModel.nameValidation))
                if (isNameValid) {
                    val params = SubmitWithdrawalParams(null, null, null)
                    params.setBankId(viewModel.accountHolderId.value)
                    params.setAmount(viewModel.accountNumber.value)
                    // The signature covers the bank id followed by the amount; for example, bank
                    // id "7" and amount "100" sign "7100".
                    val signature = viewModel.signatureManager.sign(viewModel.accountHolderId.value + viewModel.accountNumber.value)
                    params.setSignature(signature)
                    viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.subscribeWithCallbacks(
                            ApiClient.create(BankApi::class.java, 60L).submitWithdrawal(params),
                            BetResponseHandler(3, viewModel, params),
                            ErrorHandler(viewModel, 1)
                    )
                }
            }
        }
    }

}
