/*
 * Drives the bank field of the add-bank form. Index 0 writes the account-number check into
 * numberValidation, index 1 turns bankNames into picker items and emits a BANK picker titled
 * select_bank, and any other index reads the picker's result Intent. A picked index taken from the
 * bankNames list is applied to bankOptions, so both lists must keep the same order and length.
 */
package app.bank

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.functional.IoConsumer
import app.model.SpinnerType
import app.parcel.DialogHelper
import app.parcel.ParcelableReaders
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.base.SpinnerOutputModel

class SpinnerResultConsumer(
    private val viewModel: AddBankViewModel,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(o: Any?) {
        when (caseIndex) {
            0 -> {
                val valid = o as Boolean
                DialogHelper.notifyResult(R.string.account_number_error, valid, null, 2, viewModel.numberValidation)
            }
            1 -> {
                val items: ArrayList<SpinnerModelListData> = ArrayList()
                // With no names loaded, the picker opens with an empty list.
                val stringList: ArrayList<String> = viewModel.bankNames.value ?: ArrayList()
                for (item in stringList) {
                    items.add(SpinnerModelListData(item))
                }
                viewModel.spinnerEvent2.emit(SpinnerModel(R.string.select_bank, SpinnerType.BANK, items))
            }
            else -> {
                val wrapper = o as Pair<*, *>
                val cmd = wrapper.first as String?
                val intentData = wrapper.second as Intent?
                if (cmd == "SPINNER_SELECTION" && intentData != null) {
                    // The typed parcelable getter is only available from API 33 on
                    val extra: Any? = if (Build.VERSION.SDK_INT >= 33) {
                        ParcelableReaders.spinnerOutputExtra(intentData)
                    } else {
                        intentData.getParcelableExtra<Parcelable>("OBJECT")
                    }
                    val sel = extra as? SpinnerOutputModel
                    if (sel != null) {
                        val selectedIndex = sel.index
                        // Only a BANK selection, the type this picker opens with, is acted on.
                        if (sel.type == SpinnerType.BANK) {
                            viewModel.bankOptions.value?.let {
                                val opt = it[selectedIndex]
                                // A null name leaves bankName unchanged, yet selectedIndex is
                                // still stored below.
                                opt.name?.let { name ->
                                    viewModel.bankName.value = name
                                }
                            }
                            // This is set even when bankOptions is null, in which case
                            // AddBankConsumer later sends a null bank id for this index.
                            viewModel.selectedIndex.value = selectedIndex
                        }
                    }
                }
            }
        }
    }
}
