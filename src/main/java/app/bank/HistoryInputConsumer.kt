/*
 * Feeds input into HistoryViewModel by type. Type 0 sets the search keyword, 1 sets the start
 * date, 2 fires refreshEvent, blanks both dates and reloads, and other types only reload.
 */
package app.bank

import app.functional.IoConsumer

class HistoryInputConsumer(private val viewModel: HistoryViewModel, private val type: Int) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                viewModel.searchKeyword.onNext(value as String)
            }
            1 -> {
                viewModel.startDate.onNext(value as String)
            }
            2 -> {
                viewModel.refreshEvent.onNext(Unit)
                viewModel.startDate.onNext("")
                viewModel.endDate.onNext("")
                // hasMoreData must be true before loadHistory runs, so that the load restarts at
                // page 1 and shows LOADING.
                viewModel.hasMoreData.onNext(true)
                viewModel.loadHistory()
            }
            else -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadHistory()
            }
        }
    }
}
