package app.register

import app.functional.IoConsumer
import app.parcel.DialogHelper
import com.evneren.togel4d.R

/**
 * Turns the login form's password check into the password validation (kind 1).
 */
internal class InputValidationHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int,
) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            // Other kinds do nothing; for kind 1 a value other than Boolean throws
            // ClassCastException.
            1 -> DialogHelper.notifyResult(R.string.field_invalid, value as Boolean, null, 2, viewModel.passwordValidation)
        }
    }
}
