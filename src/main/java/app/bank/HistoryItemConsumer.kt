/*
 * Forwards values into HistoryDetailViewModel by type. Type 0 publishes the HistoryData to show
 * and 2 fires actionEvent. Types outside 0 to 2 cast the value to LoadingState and pass it to
 * pageState.
 */
package app.bank

import app.base.LoadingState
import com.evneren.togel4d.server.response.HistoryData
import app.functional.IoConsumer

class HistoryItemConsumer(private val viewModel: HistoryDetailViewModel, private val type: Int) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                viewModel.historyData.onNext(value as HistoryData)
            }
            1 -> {
                val itemEvent = viewModel.closeEvent
            }
            2 -> {
                viewModel.actionEvent.onNext(Unit)
            }
            else -> {
                viewModel.pageState.onNext(value as LoadingState)
            }
        }
    }
}
