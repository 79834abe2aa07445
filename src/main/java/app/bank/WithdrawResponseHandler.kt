/*
 * Withdrawal callback routed by its constructor index that always returns Unit. Index 0 handles a
 * RootResponse and reloads master data with false when handleResponse accepts it. Any other index
 * passes ErrorInfo to handleError.
 */
package app.bank

import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.RootResponse

class WithdrawResponseHandler(private val viewModel: WithdrawalViewModel, private val index: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                viewModel.handleResponse(obj as RootResponse, 3).apply {
                    if (this) {
                        viewModel.loadMasterData(false)
                    }
                }
            }

            else -> {
                viewModel.handleError(obj as ErrorInfo, true)
            }
        }
        return Unit
    }

}
