/*
 * Holds the change-password form as observable state: three text inputs, a one-shot clear-form
 * event, and one ValidateModel error state per input, all built through the project's state and
 * event subject factories.
 */
package app.callback

import app.state.EventSubject
import app.state.MutableState
import android.app.Application
import app.auth.AuthenticateRepository
import app.base.BaseViewModel
import app.affiliate.SignatureManager
import app.util.createEventSubject
import app.util.createStateSubject
import com.evneren.togel4d.util.ValidateModel
import kotlin.Unit

class PasswordViewModel(application: Application, val repository: AuthenticateRepository, val signatureManager: SignatureManager) : BaseViewModel(application) {
    val currentPasswordInput: MutableState<String> = createStateSubject()
    val newPasswordInput: MutableState<String> = createStateSubject()
    val confirmPasswordInput: MutableState<String> = createStateSubject()
    val clearFormEvent: EventSubject<Unit> = createEventSubject()
    /**
     * SwitchLambda case 0 writes server field errors into this state and into
     * confirmPasswordError.
     */
    val currentPasswordError: MutableState<ValidateModel> = createStateSubject()
    val newPasswordError: MutableState<ValidateModel> = createStateSubject()
    val confirmPasswordError: MutableState<ValidateModel> = createStateSubject()
}
