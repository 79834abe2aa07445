/*
 * Fills the deposit amount's min/max label, with the index fixed at construction deciding how the
 * incoming value is read: index 0 expects a MinMaxAmount, and any other index expects a
 * PaymentGateway, which also controls the notice row.
 */
package wallet

import com.evneren.togel4d.R
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.server.response.MinMaxAmount
import com.evneren.togel4d.server.response.PaymentGateway
import app.binding.HistoryFormBinding
import app.util.showOrGone

class DepositAmountConsumer(
    val binding: HistoryFormBinding,
    val activity: DepositActivity,
    val index: Int,
) : app.functional.IoConsumer<Any?> {
    override fun accept(o1: Any?) {
        val any = o1
        when (index) {
            0 -> {

                // Any other type makes this cast throw ClassCastException, so the stream bound to
                // index 0 must emit MinMaxAmount.
                val it = any as MinMaxAmount

                binding.valueText.text =
                    activity.getString(R.string.deposit_amount_min_max_label, it.min.toString(), it.max.toString())
            }

            else -> {

                val it = any as PaymentGateway

                binding.valueText.text =
                    activity.getString(R.string.deposit_amount_min_max_label, it.minAmount.toString(), it.maxAmount.toString())

                // Show the notice layout only when the gateway's extra option asks for it
                val method = it.extraOption

                binding.rowLayout.showOrGone(method?.showNotice, showWithInvisible = false)
            }
        }
    }
}
