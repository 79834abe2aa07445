/*
 * Dispatches withdraw-screen actions by caseIndex against WithdrawViewModel: reloading the bank
 * list, storing a picked bank, leaving bank mode, reporting amount validity, storing the account
 * text, or fetching CMS data while a loading state is shown. The branch is fixed when the consumer
 * is built, so one instance handles one kind of event.
 */
package app.bank

import app.api.ApiService2
import app.network.ApiClient
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.functional.IoConsumer
import app.parcel.DialogHelper
import com.evneren.togel4d.R

class BankListConsumer(
    private val viewModel: WithdrawViewModel,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    /**
     * Index 1 saves the picked position and bank, then validates the entered amount.
     */
    override fun accept(o: Any?) {
        when (caseIndex) {
            0 -> {
                viewModel.fetchBankList()
            }
            1 -> {
                val index = o as Int
                viewModel.bankIndex.value = index
                // A null list leaves selectedBank as it was, while bankIndex has already been
                // updated.
                val bank = viewModel.bankListResult.value?.get(index)
                if (bank != null) {
                    viewModel.selectedBank.value = bank
                }
                viewModel.validateAmount(viewModel.bankNameText.value ?: "")
            }
            2 -> {
                viewModel.isBankMode.value = false
            }
            3 -> {
                val isValid = o as Boolean
                // Elvis binds tighter than the comparison, so this is isValid and (parsed amount
                // or 0.0) above zero; for example, "50" gives true, while "abc" parses to 0.0 and
                // gives false.
                val valid = isValid && viewModel.bankNameText.value?.toDoubleOrNull() ?: 0.0 > 0

                DialogHelper.notifyResult(
                    if (isValid && !valid) R.string.exchange_balance_exceeded else R.string.withdraw_amount_error,
                    if (isValid && !valid) false else isValid,
                    null,
                    2,
                    viewModel.bankValidation
                )
            }
            4 -> {
                viewModel.bankAccountText.value = (o as String)
            }
            else -> {
                viewModel.pageState.value = LoadingState.DISPLAY_LOADING
                viewModel.subscribeWithCallbacks(
                    ApiClient.create(
                        ApiService2::class.java,
                        60L
                    ).getCmsData(),
                    CallbackDispatcher(viewModel, 17),
                    PaymentGatewayDepositHandler(viewModel, 0)
                )
            }
        }
    }
}
