package authenticate.register

import app.binding.BetFormBinding
import com.evneren.togel4d.util.ValidateModel
import io.reactivex.rxjava3.functions.Consumer

/** Register form validation, by kind: 0 shows the OTP error, any other kind the password error. */
class ValidateConsumer(
    private val binding: BetFormBinding,
    private val fragment: RegisterFragment,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        val field = if (kind == 0) binding.fifthSpinner else binding.sixthSpinner
        field.setValidation(fragment.requireContext(), value as ValidateModel)
    }
}
