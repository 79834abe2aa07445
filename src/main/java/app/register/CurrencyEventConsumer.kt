/*
 * Puts a currency into CurrencyViewModel.currencySelected in one of two ways, chosen by kind. Kind
 * 0 ignores its argument and replays the currency saved in the session, and posts nothing when
 * none is saved. Any other kind takes a signal pair and reads a SpinnerOutputModel from the
 * intent's "OBJECT" extra. For a COUNTRY_CODE pick it looks up the currency at the picked index in
 * the cached master data, then both posts it and saves it in the session.
 */
package app.register

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import app.functional.IoConsumer
import app.parcel.ParcelableReaders
import app.model.SpinnerType
import com.evneren.togel4d.base.SpinnerOutputModel

class CurrencyEventConsumer(
    val viewModel: CurrencyViewModel,
    val kind: Int,
) : IoConsumer<Any?> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val session = viewModel.sessionManager
                val currency = session.getCurrency()
                if (currency != null) {
                    viewModel.currencySelected.post(currency)
                }
            }
            else -> {
                val session = viewModel.sessionManager
                // At runtime the cast only checks for a Pair, and any other value throws
                // ClassCastException.
                val (action, intent) = value as Pair<String, Intent?>
                if (action == "SPINNER_SELECTION") {
                    // The whole lookup is narrowed with as?, so a missing extra, or one that is
                    // not a SpinnerOutputModel, becomes null and the pick is dropped.
                    val output =
                        if (intent != null) {
                            // The typed parcelable lookup is only available from API 33 on.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ParcelableReaders.readSpinnerOutput(intent)
                            } else {
                                intent.getParcelableExtra<Parcelable>("OBJECT")
                            } as? SpinnerOutputModel
                        } else {
                            null
                        }
                    if (output != null) {
                        when (output.type) {
                            SpinnerType.COUNTRY_CODE -> {
                                // The index is a position in currencyList, and it matches because
                                // SpinnerListConsumer built the picker rows from the same cached
                                // list in order: picking row 2 selects currencyList[2]. A missing
                                // cover, a null list or a null entry selects nothing.
                                session.getMasterDataCover()?.let { cachedData ->
                                    val currency = cachedData.currencyList?.get(output.index)
                                    if (currency != null) {
                                        viewModel.currencySelected.post(currency)
                                        // The currency is saved after it is posted, so a later
                                        // kind 0 call replays this same currency.
                                        session.setCurrency(currency)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
