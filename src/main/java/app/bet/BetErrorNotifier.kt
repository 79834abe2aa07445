/*
 * Forwards a failed call's ErrorInfo to the view model's handleError with true; mode 0 and every
 * other mode take the same path.
 */
package app.bet

import viewmodel.BetThreeViewModel
import com.evneren.togel4d.server.response.ErrorInfo

class BetErrorNotifier(
    private val viewModel: BetThreeViewModel,
    private val mode: Int,
) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        when (mode) {
            0 -> viewModel.handleError(error, true)
            else -> viewModel.handleError(error, true)
        }
    }
}
