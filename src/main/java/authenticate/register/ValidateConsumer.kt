package authenticate.register

import app.binding.BetFormBinding
import com.evneren.togel4d.util.ValidateModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Register form validation, by kind: 0 shows the OTP error, 2 the full name error, any other kind
 * the password error.
 */
class ValidateConsumer(
    private val binding: BetFormBinding,
    private val fragment: RegisterFragment,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Kind 1 and any unknown kind fall to the password field. The value must be a
        // ValidateModel.
        val field = when (kind) {
            0 -> binding.fifthSpinner
            2 -> binding.secondSpinner
            else -> binding.sixthSpinner
        }
        field.setValidation(fragment.requireContext(), value as ValidateModel)
    }
}
