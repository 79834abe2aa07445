/*
 * Applies form events to the binding by index: 0 writes the chosen BankSupport value into the bank
 * field, 1 flips the QR layout's visibility, and any other index shows or hides the payment
 * gateway card.
 */
package wallet

import com.evneren.togel4d.server.response.BankSupport
import app.binding.HistoryFormBinding
import androidx.core.view.isVisible
import app.util.showOrGone

class DepositFormConsumer(
    val binding: HistoryFormBinding,
    val index: Int,
) : app.functional.IoConsumer<Any?> {
    override fun accept(o1: Any?) {
        val any = o1
        when (index) {
            0 -> {

                val it = any as BankSupport

                binding.bankSelectInput.setEditTextText(it.value)
            }

            1 -> {

                val it = any

                // Toggle the QR code layout
                binding.qrConstraintLayout.showOrGone(!binding.qrConstraintLayout.isVisible, showWithInvisible = false)
            }

            else -> {

                val it = any as Boolean

                binding.paymentGatewayCardView.showOrGone(it, showWithInvisible = false)
            }
        }
    }
}
