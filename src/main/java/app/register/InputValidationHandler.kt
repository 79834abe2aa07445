package app.register

import app.functional.IoConsumer
import app.parcel.DialogHelper

/**
 * Turns the login form's password check into the password validation (kind 1).
 */
internal class InputValidationHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int,
) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            1 -> DialogHelper.notifyResult(2131821039, value as Boolean, null, 2, viewModel.passwordValidation)
        }
    }
}
