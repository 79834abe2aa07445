package app.bank

import app.model.SpinnerType
import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.server.response.BetTwoData
import com.evneren.togel4d.server.response.HistoryData
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.togel4d.R

/**
 * Order-detail inputs of [HistoryDetailViewModel], chosen by type: 0 shows a placed bet-two order,
 * 1 copies the bet script, 2 (Bluetooth allowed) opens the paired-printer picker, and any other
 * type shows a printer error.
 */
class BankRefreshConsumer(val host: HistoryDetailViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // Each type casts value to its own class, so a mismatch throws ClassCastException; other
        // types expect a String.
        when (type) {
            0 -> {
                val data = value as BetTwoData
                // The bet's amount fills both amount and apiBetAmount, and its orderId fills both
                // idLabel and orderId.
                host.historyData.onNext(
                    HistoryData(
                        amount = data.amount,
                        id = data.id,
                        idLabel = data.orderId,
                        apiBetAmount = data.amount,
                        orderId = data.orderId,
                        customRoundData = data.customRoundData,
                    )
                )
                host.updateState()
            }
            // Nothing is copied while no jackpot text is held.
            1 -> host.jackpotData.value?.let { host.copyTextEvent.onNext(it) }
            2 -> {
                // Each paired device is one row; the picked position comes back as a
                // SPINNER_SELECTION of type COUNTRY_CODE, which BetCoverHandler 2 connects to.
                val items = ArrayList<SpinnerModelListData>()
                // With no paired devices the picker still opens, with no rows.
                host.bluetoothPrinterManager.loadPairedDevices().forEach { name ->
                    items.add(SpinnerModelListData(label = name))
                }
                host.spinnerEvent.onNext(SpinnerModel(R.string.bluetooth, SpinnerType.COUNTRY_CODE, items))
            }
            else -> host.messageText.onNext(value as String)
        }
    }
}
