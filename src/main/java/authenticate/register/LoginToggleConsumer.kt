package authenticate.register

import android.view.View
import app.binding.BetFormBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Register form state, by kind: 0 shows the OTP field only while the selected currency requires
 * OTP verification; 1 empties the form after a registration went through.
 */
class LoginToggleConsumer(
    private val binding: BetFormBinding,
    private val fragment: RegisterFragment,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> binding.fifthSpinner.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            else -> listOf(
                binding.firstSpinner, binding.secondSpinner, binding.fourthSpinner,
                binding.fifthSpinner, binding.sixthSpinner,
            ).forEach { it.setEditTextText("") }
        }
    }
}
