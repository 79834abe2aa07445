package authenticate.register

import app.binding.BetFormBinding
import app.functional.IoConsumer
import com.evneren.togel4d.server.response.Currency

// Classes: RegisterBindConsumer
class RegisterBindConsumer(private val binding: BetFormBinding?, private val kind: Int) :
    IoConsumer<Any?> {
    // kind 0 fills the birth year field, any other kind shows the selected currency's mobile prefix
    override fun accept(value: Any?) {
        // The kind is fixed at construction, so one instance only ever handles one value type; a
        // mismatched value fails the cast with a ClassCastException.
        when (kind) {
            0 -> {
                val year = value as String
                binding!!.thirdSpinner.setEditTextText(year)
                // Once a year is filled in from the view model, the field is locked against manual
                // edits.
                binding.thirdSpinner.setViewEnable(false)
            }

            else -> {
                val currency = value as Currency
                binding!!.fourthSpinner.setMobilePrefix(currency.mobileCode, currency.flag)
            }
        }
    }
}
