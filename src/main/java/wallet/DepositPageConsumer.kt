/*
 * Handles two deposit events, chosen by which public constructor builds the consumer. The
 * (activity, binding) order gives index 0, which reloads the bank list, and the (binding,
 * activity) order gives index 1, which validates the amount. The primary constructor is private,
 * so callers outside the class can select a case only by argument order and cannot create any
 * other index.
 */
package wallet

import app.adapter.BankAdapter
import androidx.core.view.isVisible
import com.evneren.togel4d.module.wallet.ui.activity.DepositActivity
import com.evneren.togel4d.server.response.Bank
import com.evneren.togel4d.util.ValidateModel
import app.binding.HistoryFormBinding
import ui.ViewVisibility
import app.util.ValidationUtils

class DepositPageConsumer private constructor(
    val binding: HistoryFormBinding,
    val activity: DepositActivity,
    val index: Int,
) : app.functional.IoConsumer<Any?> {

    // Handles the bank list
    constructor(activity: DepositActivity, binding: HistoryFormBinding) : this(binding, activity, 0)

    // Handles the amount validation
    constructor(binding: HistoryFormBinding, activity: DepositActivity) : this(binding, activity, 1)

    override fun accept(o1: Any?) {
        val any = o1
        when (index) {
            0 -> {

                val it = any as ArrayList<Bank>

                // Replace the adapter items and clear the selection
                activity.bankAdapter.value?.apply {
                    replaceItems(it)
                    // A selection of -1 leaves no bank chosen after a reload, in the same way
                    // DepositBankConsumer resets the payment gateway adapter.
                    selectedId = -1
                }

                // Show footerLayout and optionsLayout only when there are banks
                ViewVisibility.setShown(it.isNotEmpty(), false, binding.footerLayout)
                ViewVisibility.setShown(it.isNotEmpty(), false, binding.optionsLayout)

                binding.detailsLayout.isVisible = false
            }

            else -> {

                val it = any as ValidateModel

                // ValidationUtils turns the ValidateModel into the error text that is passed to
                // setValidation.
                binding.amountInput.setValidation(ValidationUtils.getErrorMessage(activity, it))
            }
        }
    }
}
