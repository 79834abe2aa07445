package authenticate.register

import android.view.View
import app.affiliate.SwitchCallback
import app.binding.BetFormBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Register form state, by kind: 0 shows the OTP field only while the selected currency requires
 * OTP verification; 1 goes on to a fresh signed-in main screen after a registration went through,
 * as a social sign-up does (SwitchCallback 14).
 */
class LoginToggleConsumer(
    private val binding: BetFormBinding,
    private val fragment: RegisterFragment,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Kinds other than 0 ignore the value.
        when (kind) {
            // Expects a Boolean. GONE rather than INVISIBLE, so the form closes up without the OTP
            // field.
            0 -> binding.fifthSpinner.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            else -> SwitchCallback(fragment, 14).accept(Unit)
        }
    }
}
