/*
 * Casts the value to ErrorInfo and passes it to handleError with the flag set to true; both type
 * branches do the same.
 */
package app.callback

import com.evneren.togel4d.server.response.ErrorInfo

class ErrorResponseHandler(private val viewModel: HomeViewModel, private val type: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        value as ErrorInfo
        when (type) {
            0 -> {

                viewModel.handleError(value, true)
            }

            else -> {

                viewModel.handleError(value, true)
            }
        }
    }
}
