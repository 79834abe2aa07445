/*
 * Error callback routed by its constructor index that passes ErrorInfo to the withdrawal view
 * model's handleError. Index 0 stops there. Any other index also shows the server's first amount
 * message on nameValidation. It always returns Unit.
 */
package app.bank

import app.util.ActivityNavigator
import com.evneren.togel4d.server.response.ErrorInfo

class ErrorHandler(private val viewModel: WithdrawalViewModel, private val index: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                viewModel.handleError(obj as ErrorInfo, true)
            }
            else -> {
                val info = obj as ErrorInfo
                viewModel.handleError(info, true).apply {
                    // The field message is only set when handleError returns true.
                    if (this) {
                        // Show the server's amount error on the amount field
                        if (info.error?.amount?.isNotEmpty() == true) {
                            viewModel.nameValidation.onNext(
                                    ActivityNavigator.createValidateModel(false, info.error?.amount?.firstOrNull(), null, 4)
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }

}
