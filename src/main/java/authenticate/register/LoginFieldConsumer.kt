package authenticate.register

import android.view.View
import app.binding.BetFormBinding
import com.evneren.togel4d.util.ValidateModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Register form outputs, by kind: 0 fills the OTP field with the code the OTP request returned,
 * 1 shows the WhatsApp card when the bot is available (and the social footer with it), 2 shows the
 * confirm-password error, 3 the referral-code error.
 */
class LoginFieldConsumer(
    private val binding: BetFormBinding,
    private val fragment: RegisterFragment,
    private val kind: Int,
) : Consumer<Any> {

    /**
     * Kind 0 expects a String, 1 a Boolean, and the rest a ValidateModel. Any other type throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> binding.fifthSpinner.setEditTextText(value as String)
            1 -> {
                binding.footer.whatsappCardView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
                // Runs after the card's visibility is set, so the footer sees the new state.
                fragment.updateSocialLayout()
            }
            2 -> binding.firstSpinner.setValidation(fragment.requireContext(), value as ValidateModel)
            else -> binding.thirdSpinner.setValidation(fragment.requireContext(), value as ValidateModel)
        }
    }
}
