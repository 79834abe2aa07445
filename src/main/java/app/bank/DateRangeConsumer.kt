/*
 * Routes one reactive value into HistoryViewModel, and the constructor's type picks the branch.
 * Type 0 asks for the date picker, 1 stores the end date, 2 resets the date range and reloads, and
 * any other type clears hasMoreData and reloads. The consumer keeps no state of its own, so every
 * effect goes through the view model's states and loadHistory.
 */
package app.bank

import app.functional.IoConsumer
import app.util.HtmlUtils
import java.util.Calendar

class DateRangeConsumer(private val viewModel: HistoryViewModel, private val type: Int) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                viewModel.openDatePicker.onNext("")
            }
            1 -> {
                viewModel.endDate.onNext(value as String)
            }
            2 -> {
                // For the "order" and "hit" keywords both dates become today's yyyy-MM-dd string,
                // built from epoch seconds. Any other keyword gets today in startDate and the day
                // 30 days earlier in endDate.
                if (viewModel.searchKeyword.getValue() == "order" || viewModel.searchKeyword.getValue() == "hit") {
                    val now = System.currentTimeMillis() / 1000
                    val timestamp = now
                    viewModel.endDate.onNext(HtmlUtils.formatTimestamp(timestamp, "yyyy-MM-dd"))
                    viewModel.startDate.onNext(HtmlUtils.formatTimestamp(timestamp, "yyyy-MM-dd"))
                } else {
                    val now = Calendar.getInstance().time
                    val startDateStr = HtmlUtils.formatDate(now, "yyyy-MM-dd")
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DAY_OF_YEAR, -30)
                    val endDateStr = HtmlUtils.formatDate(cal.time, "yyyy-MM-dd")
                    viewModel.endDate.onNext(endDateStr)
                    viewModel.startDate.onNext(startDateStr)
                }
                // Both dates are published before this call because loadHistory reads startDate
                // and endDate when it builds the request.
                viewModel.loadHistory()
            }
            else -> {
                viewModel.hasMoreData.onNext(false)
                viewModel.loadHistory()
            }
        }
    }
}
