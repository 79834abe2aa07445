/*
 * Handles RegisterViewModel request outcomes by kind. Kind 0 takes a JsonRegister body, and any
 * other kind takes an ErrorInfo and passes it to handleError; both return Unit.
 */
package app.register

import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonRegister

internal class LoginResultHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int,
) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> {
                value as JsonRegister
                // Only when handleResponse with 3 accepts the body does it save the user data, set
                // the customer id and emit registerSuccessEvent.
                if (viewModel.handleResponse(value, 3)) {
                    value.data?.let { viewModel.sessionManager.saveUser(it) }
                    // A null data or userId makes toString produce the text "null", which is what
                    // gets set.
                    viewModel.appsFlyerManager.setCustomerUserId(value.data?.userId.toString())
                    viewModel.registerSuccessEvent.emit(Unit)
                }
                return Unit
            }
            else -> {
                value as ErrorInfo
                viewModel.handleError(value, true)
                return Unit
            }
        }
    }
}
