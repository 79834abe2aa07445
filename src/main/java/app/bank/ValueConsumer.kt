/*
 * Feeds AddBankViewModel: index 0 writes the bank-name check into nameValidation with the
 * bank_name_error text, index 1 stores the typed account number as a String, and any other index
 * stores the list of bank display names.
 */
package app.bank

import app.functional.IoConsumer
import app.parcel.DialogHelper
import com.evneren.togel4d.R

class ValueConsumer(
    private val viewModel: AddBankViewModel,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(o: Any?) {
        when (caseIndex) {
            0 -> {
                val valid = o as Boolean
                DialogHelper.notifyResult(R.string.bank_name_error, valid, null, 2, viewModel.nameValidation)
            }
            1 -> {
                viewModel.accountNumber.value = (o as CharSequence).toString()
            }
            else -> {
                val names = o as ArrayList<String>
                viewModel.bankNames.value = names
            }
        }
    }
}
