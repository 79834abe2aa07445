/*
 * Updates the deposit form for four kinds of event, chosen by index: 0 loads the payment gateway
 * list, 1 shows the chosen bank's details, 2 switches between the bank transfer and payment
 * gateway cards, and any higher index shows a validation message. Cases 0 and 2 both change
 * footerLayout. Case 2 hides it, and case 0 shows it again only if the new list has items.
 */
package wallet

import app.adapter.PaymentGatewayAdapter
import androidx.core.view.isVisible
import com.evneren.togel4d.R
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.server.response.Bank
import com.evneren.togel4d.server.response.PaymentGateway
import com.evneren.togel4d.util.ValidateModel
import app.binding.HistoryFormBinding
import ui.ViewVisibility
import app.util.showOrGone

class DepositBankConsumer(
    val binding: HistoryFormBinding,
    val activity: DepositActivity,
    val index: Int,
) : app.functional.IoConsumer<Any?> {

    // Handles the payment gateway list
    constructor(activity: DepositActivity, binding: HistoryFormBinding) : this(binding, activity, 0)

    override fun accept(o1: Any?) {
        val any = o1
        when (index) {
            0 -> {

                val it = any as ArrayList<PaymentGateway>

                // Replace the adapter items and clear the selection
                activity.paymentAdapter.value?.apply {
                    replaceItems(it)
                    // Setting -1 means no gateway is selected, so an earlier choice does not carry
                    // over into the new list.
                    selectedId = -1
                }

                // Show footerLayout and leftLayout only when there are payment gateways
                ViewVisibility.setShown(it.isNotEmpty(), false, binding.footerLayout)
                ViewVisibility.setShown(it.isNotEmpty(), false, binding.leftLayout)

                // rowLayout is the notice row that DepositAmountConsumer may show for a gateway,
                // and it is hidden again each time the gateway list reloads.
                binding.rowLayout.isVisible = false
            }

            1 -> {

                val it = any as Bank
                binding.nameLabel.setTextViewValue(it.name)
                binding.typeLabel.setTextViewValue(it.bankHolderName)
                binding.amountLabel.setTextViewValue(it.bankAccNo)

                binding.extraLayout.showOrGone(it.qrCode?.isNotEmpty(), showWithInvisible = false)

                binding.photoView.setImageURI(it.qrCode)

                // detailsLayout is shown once a bank is chosen, and DepositPageConsumer hides it
                // again whenever the bank list is reloaded.
                binding.detailsLayout.isVisible = true

                binding.valueText.text =
                    activity.getString(R.string.deposit_amount_min_max_label, it.minAmount.toString(), it.maxAmount.toString())

            }

            2 -> {

                val it = any as Boolean
                DepositActivity.applyCardTheme(
                    activity,
                    it,
                    binding.bankTransferCardView,
                    binding.bankTransferImageView,
                    binding.bankTransferTextView,
                    binding.bankTransferMethodLinearLayout
                )
                // The payment gateway card gets the negated flag, so the two cards always receive
                // opposite values: true goes to the bank transfer card and false to the payment
                // gateway card, and the reverse when the flag is false.
                DepositActivity.applyCardTheme(
                    activity,
                    !it,
                    binding.paymentGatewayCardView,
                    binding.paymentGatewayImageView,
                    binding.paymentGatewayTextView,
                    binding.paymentGatewayMethodLinearLayout
                )

                // Clear the amount when the deposit method changes
                binding.amountInput.setEditTextText("")

                // Hide footerLayout until the new list arrives
                binding.footerLayout.isVisible = false

            }

            else -> {

                val it = any as ValidateModel

                binding.subtitleText.text = it.message

                // Visibility follows valid rather than whether message is empty, and the text is
                // set first so it is current when the subtitle appears.
                binding.subtitleText.showOrGone(it.valid, showWithInvisible = false)

            }
        }
    }
}
