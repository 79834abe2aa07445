/*
 * Handles list taps and search confirmation for HistoryViewModel, with type choosing the branch. A
 * tap value is a position in historyList, and the keyword decides which event carries that item.
 * Type 1 checks both date states before loading, and other types reload with paging reset.
 */
package app.bank

import com.evneren.togel4d.module.wallet.model.HistoryDetailBottomModel
import com.evneren.togel4d.server.response.HistoryData
import app.functional.IoConsumer

class HistoryItemClickConsumer(private val viewModel: HistoryViewModel, private val type: Int) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // value must be an Int index, so 2 picks the third item. If historyList holds no
                // value, no event is sent.
                val historyData: HistoryData? = viewModel.historyList.getValue()?.get(value as Int)
                if (historyData != null) {
                    if (viewModel.searchKeyword.getValue() == "order") {
                        viewModel.historyItemEvent.onNext(historyData)
                    } else {
                        viewModel.historyDetailEvent.onNext(
                            HistoryDetailBottomModel(viewModel.searchKeyword.getValue(), historyData)
                        )
                    }
                }
            }
            1 -> {
                // A date passes only when it is set and non-empty. For example, startDate "" with
                // endDate set fires errorState and skips the load. Both checks always run, so two
                // missing dates fire both states.
                val isStartDateValid = viewModel.startDate.getValue()?.isNotEmpty() == true
                if (!isStartDateValid) {
                    viewModel.errorState.onNext(Unit)
                }
                val isEndDateValid = viewModel.endDate.getValue()?.isNotEmpty() == true
                if (!isEndDateValid) {
                    viewModel.emptyState.onNext(Unit)
                }
                if (isStartDateValid && isEndDateValid) {
                    viewModel.hasMoreData.onNext(true)
                    viewModel.loadHistory()
                }
            }
            else -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadHistory()
            }
        }
    }
}
