/*
 * Handles the outcome of a payment-gateway deposit request: mode 0 reports an error, and any other
 * mode reads the success response. On an accepted response, it publishes the selected gateway's
 * name and the returned redirect link through openPaymentGateway.
 */
package app.bank

import com.evneren.togel4d.module.wallet.model.PaymentGatewayModel
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonAddPaymentGatewayDeposit

class PaymentGatewayDepositHandler(val viewModel: WithdrawViewModel, val mode: Int) : Function1<Any, Any> {
    override fun invoke(response: Any): Any {
        when (mode) {
            0 -> {
                val errorInfo = response as ErrorInfo
                viewModel.handleError(errorInfo, showToast = true)
            }

            else -> {
                val result = response as JsonAddPaymentGatewayDeposit
                val isHandled = viewModel.handleResponse(result)
                // The redirect is published only when handleResponse accepts the result, and
                // either value may be null.
                if (isHandled) {
                    viewModel.openPaymentGateway.value = PaymentGatewayModel(
                        viewModel.selectedPaymentGateway.value?.name, result.data?.paymentGatewayRedirectLink
                    )
                }
            }
        }

    return Unit
    }

}
