/*
 * Shows a ValidateModel emitted by RxJava as an error on one edit-profile field, with the activity
 * as Context for the message: who 0 targets the name field, and any other value targets the email
 * field.
 */
package app.listeners

import io.reactivex.rxjava3.functions.Consumer
import app.binding.BetInputBinding
import com.evneren.togel4d.module.account.ui.activity.EditProfileActivity
import com.evneren.togel4d.util.ValidateModel
import app.util.ValidationUtils as ValidateUtils

/**
 * Shows a validation result of the edit-profile form; [who] selects the field.
 */
class EditProfileValidationConsumer(
    val target: BetInputBinding, val ref: EditProfileActivity, val who: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        val result = value as ValidateModel
        when (who) {
            0 -> target.nameEditText.setValidateError(ValidateUtils.getValidateMessage(ref, result))
            else -> target.emailEditText.setValidateError(ValidateUtils.getValidateMessage(ref, result))
        }
    }
}
