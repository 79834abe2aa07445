/*
 * Sends a failed server call's ErrorInfo to the view model, with mode deciding how much is shown.
 * Mode 0 passes the whole error to handleError with true. Other modes call it with false and may
 * build their own message text.
 */
package app.bet

import viewmodel.BetThreeViewModel
import com.evneren.togel4d.server.response.ErrorInfo

class BetErrorMessageHandler(
    private val viewModel: BetThreeViewModel,
    private val mode: Int,
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        when (mode) {
            0 -> viewModel.handleError(error, true)
            else -> {
                // The composite text is pushed only when handleError with false returns true.
                val showMsg = viewModel.handleError(error, false)
                if (showMsg) {
                    error.error?.let { err ->
                        val stringBuilder = StringBuilder()
                        err.productId?.firstOrNull()?.let { stringBuilder.append("$it\n") }
                        err.provider?.firstOrNull()?.let { stringBuilder.append("$it\n") }
                        err.general?.firstOrNull()?.let { stringBuilder.append(it) }
                        viewModel.messageText.onNext(stringBuilder.toString())
                    }
                }
            }
        }
    }
}
