/*
 * Handles amount-field changes and a few small view-model triggers for a WithdrawViewModel, with
 * the branch chosen by the constructor mode. For typed amounts, it filters the full bank or
 * gateway list down to the entries whose min..max range holds the amount. It publishes the
 * filtered list, clears the selected index, and revalidates. Bank mode filters bankList into
 * bankListResult, and gateway mode filters paymentGatewayList into paymentGatewayListResult.
 */
package app.bank

import app.functional.IoConsumer
import com.evneren.togel4d.server.response.Bank
import com.evneren.togel4d.server.response.PaymentGateway

class DepositAmountFilter(val viewModel: WithdrawViewModel, val mode: Int) : IoConsumer<Any> {
    override fun accept(event: Any) {
        when (mode) {
            0 -> {
                val value = event as CharSequence
                // The raw text is stored before filtering, so it is kept even if it does not
                // parse.
                viewModel.bankNameText.value = value.toString()
                if (viewModel.isBankMode.value == true) {
                    val text = value.toString()
                    val filteredList = ArrayList<Bank>()
                    if (text.isNotEmpty()) {
                        try {
                            // The text is parsed as Double and then truncated to Int, so "49.9"
                            // gives 49. With a range of 50.0..5000.0, that amount is excluded,
                            // while "5000.9" gives 5000 and is included. Values beyond Int
                            // saturate: "99999999999" becomes 2147483647.
                            val amount = text.toDouble().toInt()
                            val allBanks = viewModel.bankList.value ?: ArrayList()
                            allBanks.forEach { bank ->
                                val min = bank?.minAmount
                                val max = bank?.maxAmount
                                // Entries missing either bound never match.
                                val range = if (min != null && max != null) min..max else null
                                if (range?.contains(amount.toDouble()) == true) filteredList.add(bank)
                            }
                            viewModel.bankListResult.value = filteredList
                        } catch (_: NumberFormatException) {
                            viewModel.bankListResult.value = filteredList
                        }
                    } else {
                        viewModel.bankListResult.value = filteredList
                    }
                    // The old index would point into the replaced list, so it is reset to -1
                    // meaning no selection.
                    viewModel.bankIndex.value = -1
                } else {
                    val text = value.toString()
                    val filteredList = ArrayList<PaymentGateway>()
                    if (text.isNotEmpty()) {
                        try {
                            // This uses the same truncation and bound rules as the bank branch,
                            // applied to gateways.
                            val amount = text.toDouble().toInt()
                            val allGateways = viewModel.paymentGatewayList.value ?: ArrayList()
                            allGateways.forEach { gateway ->
                                val min = gateway?.minAmount
                                val max = gateway?.maxAmount
                                val range = if (min != null && max != null) min..max else null
                                if (range?.contains(amount.toDouble()) == true) filteredList.add(gateway)
                            }
                            viewModel.paymentGatewayListResult.value = filteredList
                        } catch (_: NumberFormatException) {
                            viewModel.paymentGatewayListResult.value = filteredList
                        }
                    } else {
                        viewModel.paymentGatewayListResult.value = filteredList
                    }
                    viewModel.paymentGatewayIndex.value = -1
                }
                viewModel.validateAmount(value.toString())
                // Clearing the field reloads the min/max amounts shown to the user.
                if (value.toString().isEmpty()) viewModel.loadMinMaxAmount()
            }

            1 -> {
                event as Unit
                val minAmount = viewModel.selectedBank.value?.bankAccNo
                if (minAmount != null) {
                    viewModel.amountText.value = minAmount
                }
            }

            2 -> {
                viewModel.showGatewayPicker.value = event as Unit
            }

            else -> {
                event as Unit
                // Any mode above 2 re-requests the bank list.
                viewModel.fetchBankList()
            }
        }

    }
}
