/*
 * Puts server field errors from registration calls onto the validation streams, chosen by event
 * id. Id 0 spreads errors over every registration field, and any other id updates only the mobile
 * field.
 */
package app.register

import com.evneren.togel4d.server.response.ErrorInfo
import app.base.BaseViewModel.Companion.emitFirstError

/**
 * Shows the field errors returned by the server on the matching registration inputs.
 */
class RegisterErrorHandler(
    val viewModel: RegisterViewModel2,
    val eventId: Int,
) : Function1<ErrorInfo, Unit> {
    override fun invoke(o: ErrorInfo) {
        val vm = viewModel
        when (eventId) {
            0 -> {
                // Fields change only when handleError returns true, and a missing error body
                // leaves them all unchanged.
                if (vm.handleError(o, true)) {
                    o.error?.let { errorBody ->
                        vm.nameValidation.emitFirstError(errorBody.name)
                        vm.mobileValidation.emitFirstError(errorBody.mobile)
                        vm.passwordValidation.emitFirstError(errorBody.password)
                        vm.confirmPasswordValidation.emitFirstError(errorBody.confirmPassword)
                        vm.refCodeValidation.emitFirstError(errorBody.refCode)
                        vm.otpValidation.emitFirstError(errorBody.otp)
                    }


                }
            }
            else -> {
                // This id serves the OTP request, which sends only the mobile number, so only that
                // field is updated.
                if (vm.handleError(o, true)) {
                    o.error?.let { errorBody ->
                        vm.mobileValidation.emitFirstError(errorBody.mobile)
                    }
                }

            }
        }
    }
}
