/*
 * Handles the check-order reply: kind 0 reads a JsonCheckOrder and, when handleResponse accepts
 * it, shows its amount formatted in the session currency in amountText; any other kind passes the
 * value to handleError as an ErrorInfo.
 */
package app.bet

import app.util.HtmlUtils
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonCheckOrder

class CheckOrderHandler(private val viewModel: BetTwoViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val value = result as JsonCheckOrder
                if (viewModel.handleResponse(value)) {
                    viewModel.amountText.value = value.data?.doubleAmount?.let { amount ->
                        HtmlUtils.formatAmount(amount = amount, currency = viewModel.sessionManager.currency()?.currency)
                    }.toString()
                }
            }
            else -> viewModel.handleError(result as ErrorInfo, true)
        }
    }
}
