/*
 * Processes server responses for the deposit screen of a WithdrawViewModel, with the constructor
 * mode choosing the branch. Mode 0 is the bank-deposit error path and fills field errors. Mode 1
 * applies deposit master data to the view model. Other modes only report an error. Every branch
 * returns Unit.
 */
package app.bank

import app.base.BaseViewModel.Companion.emitFirstError
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonDepositMasterData

class DepositResponseHandler(val viewModel: WithdrawViewModel, val mode: Int) : Function1<Any, Any> {
    override fun invoke(response: Any): Any {
        when (mode) {
            0 -> {
                val errorInfo = response as ErrorInfo
                // Field errors are applied only when handleError returns true. The first general
                // message goes to messageText, amount errors go to bankValidation, and receipt
                // errors go to gatewayValidation.
                if (viewModel.handleError(errorInfo, showToast = true)) {
                    errorInfo.error?.apply {
                        if (!general.isNullOrEmpty()) viewModel.messageText.value = general?.firstOrNull() ?: ""
                        viewModel.bankValidation.emitFirstError(amount)
                        viewModel.gatewayValidation.emitFirstError(receipt)
                    }
                }
            }

            1 -> {
                val result = response as JsonDepositMasterData
                val isHandled = viewModel.handleResponse(result)
                val isBankSelected = viewModel.isBankSelected
                // Each field is copied only when present, so null fields in the response leave the
                // earlier view-model values untouched.
                if (isHandled) {
                    result.data?.apply {
                        banks?.let { list -> viewModel.bankList.value = ArrayList(list.filterNotNull()) }
                        paymentGatewayList?.let { list -> viewModel.paymentGatewayList.value = ArrayList(list.filterNotNull()) }
                        filterMinMax?.let { minMax -> viewModel.filterMinMax.value = minMax }
                        allowBankTransfer?.let { isAllowed -> viewModel.allowBankTransfer.value = isAllowed }
                        allowPaymentGateway?.let { isAllowed -> isBankSelected.value = isAllowed }
                        // If payment gateways are not allowed, the screen is forced into bank
                        // mode.
                        if (isBankSelected.value == false) viewModel.isBankMode.value = true
                        // This is true only when both flags are explicitly false; a null flag
                        // leaves it false.
                        viewModel.isValidated.value = allowBankTransfer == false && allowPaymentGateway == false
                    }

                    viewModel.loadMinMaxAmount()
                }
            }

            else -> {
                val errorInfo = response as ErrorInfo
                viewModel.handleError(errorInfo, showToast = true)
            }
        }

        return Unit
    }

}
