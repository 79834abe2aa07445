/*
 * Kind 0 turns the cached currency list into picker rows and posts a COUNTRY_CODE SpinnerModel on
 * the view model's spinnerEvent. Any other kind passes its Boolean argument, with the common error
 * message and validateEvent, to DialogHelper.notifyResult.
 */
package app.register

import app.functional.IoConsumer
import app.parcel.DialogHelper
import app.model.SpinnerType
import com.evneren.togel4d.R
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.server.response.Currency

class SpinnerListConsumer(
    val viewModel: CurrencyViewModel,
    val kind: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val spinnerModelList = arrayListOf<SpinnerModelListData>()
                var currencyList = arrayListOf<Currency?>()

                // With no master data cover or no currency list, the picker still opens, with zero
                // rows.
                viewModel.sessionManager.getMasterDataCover()?.also { data ->
                    currencyList = data.currencyList ?: arrayListOf()
                }

                // A null currency still gets a row, with a null label and image. This keeps row
                // positions equal to currencyList indices, which CurrencyEventConsumer relies on
                // when it maps a pick back to a currency.
                currencyList.forEach { currency ->
                    spinnerModelList.add(
                        SpinnerModelListData(
                            label = currency?.mobileCode,
                            imageUrl = currency?.flag,
                        ),
                    )
                }

                viewModel.spinnerEvent.post(
                    SpinnerModel(
                        R.string.choose_country,
                        SpinnerType.COUNTRY_CODE,
                        spinnerModelList,
                    ),
                )
            }
            else -> DialogHelper.notifyResult(R.string.error_common_message, value as Boolean, null, 2, viewModel.validateEvent)
        }
    }
}
