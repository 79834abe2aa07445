/*
 * Stores form input for AddBankViewModel: index 0 writes the account holder text as a String, and
 * any other index stores the bank option list it receives.
 */
package app.bank

import app.functional.IoConsumer
import com.evneren.togel4d.server.response.BankOption

class FieldConsumer(
    private val viewModel: AddBankViewModel,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(o: Any?) {
        when (caseIndex) {
            0 -> {
                val text = o as CharSequence
                viewModel.accountHolder.value = text.toString()
            }
            else -> {
                val options = o as ArrayList<BankOption>
                viewModel.bankOptions.value = options
            }
        }
    }
}
