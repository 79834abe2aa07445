package app.register

import com.evneren.togel4d.server.response.ErrorInfo
import com.evneren.togel4d.server.response.JsonRegisterSendOtp

/**
 * Handles the result of an OTP request: stores the OTP prefix returned by the backend
 * and starts the resend countdown timer. Also reports social registration errors.
 */
class RegisterResponseHandler(
    val viewModel: RegisterViewModel2,
    val eventId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val vm = viewModel
        when (eventId) {
            0 -> {
                val data = o as JsonRegisterSendOtp
                // verifyPrefix keeps its earlier value when the response has no prefix, while the
                // resend timer still starts on any accepted response.
                if (vm.handleResponse(data, hasNumber = true)) {
                    data.data?.verifyPrefix?.let { vm.verifyPrefix.onNext(it) }
                    vm.countDownTimer.value?.start()
                }
            }
            else -> {
                // Social registration failures go through generic error handling; no field
                // validations are shown.
                val data = o as ErrorInfo
                    vm.handleError(data, true)
            }
        }
    }
}
