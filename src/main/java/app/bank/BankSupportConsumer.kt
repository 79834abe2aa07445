/*
 * Handles withdraw-screen events for the bank-support picker: index 0 reloads the bank list, 1 and
 * 2 forward a Unit to the clear-input and show-picker events, and any other index reads a picker
 * result. That result arrives as a Pair of a command and an Intent. Only a SPINNER_SELECTION
 * carrying a BANK SpinnerOutputModel selects the entry at its index and then revalidates the
 * amount.
 */
package app.bank

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.functional.IoConsumer
import app.model.SpinnerType
import app.parcel.ParcelableReaders
import com.evneren.togel4d.base.SpinnerOutputModel

class BankSupportConsumer(
    private val viewModel: WithdrawViewModel,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(o: Any?) {
        when (caseIndex) {
            0 -> {
                viewModel.fetchBankList()
            }
            1 -> {
                viewModel.clearInput.emit(o as Unit)
            }
            2 -> {
                viewModel.showBankPicker.emit(o as Unit)
            }
            else -> {
                val payload = o as Pair<*, *>
                val command = payload.first as String?
                val intent = payload.second as Intent?
                if(command == "SPINNER_SELECTION" && intent != null) {
                    // The typed parcelable getter is only available from API 33 on
                    val extra: Any? = if (Build.VERSION.SDK_INT >= 33) {
                        ParcelableReaders.spinnerOutputExtra(intent)
                    } else {
                        intent.getParcelableExtra<Parcelable>("OBJECT")
                    }
                    // A missing extra, or one of another type, becomes null and the result is
                    // ignored.
                    val spinnerOutput = extra as? SpinnerOutputModel
                    if(spinnerOutput != null && spinnerOutput.type == SpinnerType.BANK) {
                        val position = spinnerOutput.index
                        viewModel.bankSupportList.value?.get(position)?.let {
                            viewModel.selectedBankSupport.value = it
                        }
                        // Validation is skipped while the amount text is null.
                        viewModel.bankNameText.value?.let {
                            viewModel.validateAmount(it)
                        }
                    }
                }
            }
        }
    }
}
