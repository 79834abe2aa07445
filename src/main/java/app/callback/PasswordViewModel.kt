package app.callback

import Q6.a_2
import Q6.b_2
import android.app.Application
import app.auth.AuthenticateRepository
import app.base.BaseViewModel
import app.affiliate.SignatureManager
import app.util.createEventSubject
import app.util.createStateSubject
import com.evneren.togel4d.util.ValidateModel
import kotlin.Unit

/**
 * Holds the password form state. The error subjects are filled from server error responses, one
 * validation model per field.
 */
class PasswordViewModel(application: Application, val repository: AuthenticateRepository, val signatureManager: SignatureManager) : BaseViewModel(application) {
    val currentPasswordInput: a_2<String> = createStateSubject()
    val newPasswordInput: a_2<String> = createStateSubject()
    val confirmPasswordInput: a_2<String> = createStateSubject()
    /**
     * An event subject fires for each emission and is not replayed, unlike the state subjects
     * above it.
     */
    val clearFormEvent: b_2<Unit> = createEventSubject()
    val currentPasswordError: a_2<ValidateModel> = createStateSubject()
    val newPasswordError: a_2<ValidateModel> = createStateSubject()
    val confirmPasswordError: a_2<ValidateModel> = createStateSubject()
}
