/*
 * Handles the results of SideCommViewModel requests. Type 0 casts to ErrorInfo and passes it to
 * handleError with true. Any other type casts to RootResponse. Only when
 * BaseViewModel.handleResponse returns true does it send REFRESH_REFERRAL on signalManager and
 * then emit refreshEvent.
 */
package affiliate

import app.base.BaseViewModel
import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.RootResponse

class RefreshFunction(private val owner: SideCommViewModel, private val type: Int) : Function1<Any?, Unit>
{
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                val errorInfo = obj as ErrorInfo

                owner.handleError(errorInfo, true)
            }
            else -> {
                val response = obj as RootResponse
                val viewModel = owner
                if (BaseViewModel.handleResponse(viewModel, response, 1)) {
                    viewModel.signalManager.send("REFRESH_REFERRAL", null)
                    viewModel.refreshEvent.onNext(Unit)
                }
            }
        }
    }
}
