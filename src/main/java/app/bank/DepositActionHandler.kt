/*
 * Reacts to deposit-screen events on a WithdrawViewModel, with the branch fixed by the mode passed
 * in at construction, so each instance handles exactly one kind of event. Modes 0 and 1 set
 * view-model flags, 2 selects a payment gateway by list index and loads its supported banks, 3
 * builds the bank picker, and any other mode validates the form and submits a deposit. The submit
 * path sends either a bank deposit or a payment-gateway deposit depending on isBankMode, and hands
 * the response to the result handlers in this package. Each branch casts the event, so passing the
 * wrong type throws ClassCastException.
 */
package app.bank

import app.api.BankApi
import app.base.LoadingState
import app.ui.deposit.DepositResultHandler
import app.functional.IoConsumer
import app.network.ApiClient
import app.model.SpinnerType
import app.util.isAllValid
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.server.body.AddDepositParams
import com.evneren.togel4d.server.response.BankSupport

class DepositActionHandler(val viewModel: WithdrawViewModel, val mode: Int) : IoConsumer<Any> {
    override fun accept(event: Any) {
        when (mode) {
            0 -> {
                event as Unit
                viewModel.showMessage.value = Unit
            }

            1 -> {
                event as Unit
                viewModel.isBankMode.value = true
            }

            2 -> {
                // The index refers to paymentGatewayListResult, the amount-filtered list, not the
                // full gateway list.
                val i = event as Int
                viewModel.paymentGatewayIndex.value = i
                val gateway = viewModel.paymentGatewayListResult.value?.get(i)
                if (gateway != null) {
                    viewModel.selectedPaymentGateway.value = gateway
                    // The bank list is replaced only when the gateway offers one; nulls are
                    // dropped first. An empty list selects a BankSupport(null, null) placeholder
                    // so that selectedBankSupport still holds a value.
                    val list = viewModel.selectedPaymentGateway.value?.extraOption?.bankSupport
                    if (list != null) {
                        viewModel.bankSupportList.value = ArrayList(list.filterNotNull())
                        if (list.isEmpty()) {
                            viewModel.selectedBankSupport.value = BankSupport(null, null)
                        }
                    }
                }
                // Revalidates with the current amount because the chosen gateway changes which
                // entries apply; a null text is checked as an empty string.
                viewModel.validateAmount(viewModel.bankNameText.value ?: "")
            }

            3 -> {
                event as Unit
                val spinnerList = ArrayList<SpinnerModelListData>()
                // Labels come from each item's value, so a null entry or value gives an item with
                // a null label.
                viewModel.bankSupportList.value?.forEach { item ->
                    val name = item?.value
                    spinnerList.add(SpinnerModelListData(label = name))
                }
                viewModel.spinnerEvent3.value = SpinnerModel(
                    title = 2131820615,
                    spinnerType = SpinnerType.BANK,
                    list = spinnerList
                )
            }

            else -> {
                event as Unit
                // bankNameText holds the typed amount: DepositAmountFilter mode 0 writes the input
                // into it, and both deposit requests below send it as amount.
                val amountValidation = viewModel.bankNameText.map(NonEmptyStringFilter.FIRST)
                viewModel.subscribeCombined(amountValidation, BankListConsumer(viewModel, 3))
                val validation = arrayOf(viewModel.bankValidation)
                // Only bankValidation is checked here, for both the bank and the gateway path.
                if (validation.toList().isAllValid()) {
                    val isBankMode = viewModel.isBankMode.value == true
                    if (isBankMode) {
                        val params = AddDepositParams().apply {
                            bankId = viewModel.selectedBank.value?.id
                            amount = viewModel.bankNameText.value
                            bankAccountNumber = viewModel.bankAccountText.value
                            // The signature is the encrypted bank id, or the encryption of an
                            // empty string when no bank is selected.
                            signature = viewModel.signatureManager.encrypt(viewModel.selectedBank.value?.id ?: "")
                        }
                        val appsFlyerManager = viewModel.appsFlyerManager
                        // Each value goes through toString on a nullable, so a missing currency,
                        // username or field is sent as the text "null".
                        val eventValues = HashMap<String, String>()
                        val sessionManager = appsFlyerManager.sessionManager
                        eventValues["togel4d_currency"] = sessionManager.getCurrency()?.currency.toString()
                        eventValues["togel4d_username"] = sessionManager.getUserCover()?.username.toString()
                        eventValues["togel4d_bank_id"] = params.bankId.toString()
                        eventValues["togel4d_payment_gateway_code"] = params.gatewayCode.toString()
                        eventValues["togel4d_amount"] = params.amount.toString()
                        appsFlyerManager.logEvent(AppsFlyerData("deposit", eventValues))
                        viewModel.pageState.value = LoadingState.DISPLAY_LOADING
                        // The bank path routes success to DepositResultHandler and errors to
                        // DepositResponseHandler mode 0, which also fills the field validation
                        // errors.
                        viewModel.subscribeWithCallbacks(
                            ApiClient.create(BankApi::class.java, 60L).addDeposit(params),
                            DepositResultHandler(3, viewModel, params), DepositResponseHandler(viewModel, 0)
                        )
                    } else {
                        val params = AddDepositParams().apply {
                            gatewayCode = viewModel.selectedPaymentGateway.value?.gatewayCode
                            amount = viewModel.bankNameText.value
                            // When no gateway is selected this stays null, and encrypt is not
                            // called.
                            signature = viewModel.selectedPaymentGateway.value?.gatewayCode?.let { viewModel.signatureManager.encrypt(it) }
                            // Plain let rather than ?.let, so bankName is assigned even when no
                            // bank support is selected, in which case it is set to null.
                            viewModel.selectedBankSupport.value?.value.let {
                                bankName = it
                            }
                        }

                        viewModel.pageState.value = LoadingState.DISPLAY_LOADING
                        // The gateway path routes success to PaymentGatewayDepositHandler mode 1
                        // and errors to DepositResponseHandler mode 2, which only reports the
                        // error.
                        viewModel.subscribeWithCallbacks(
                            ApiClient.create(BankApi::class.java, 60L).addPaymentGatewayDeposit(params),
                            PaymentGatewayDepositHandler(viewModel, 1), DepositResponseHandler(viewModel, 2)
                        )
                    }
                }
            }
        }

    }
}
