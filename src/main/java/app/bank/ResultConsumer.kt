/*
 * Reacts to screen results for HistoryViewModel by type. Type 0 asks to open the filter, 1 handles
 * a returned key and intent pair, and other types force a reload from page 1.
 */
package app.bank

import android.content.Intent
import app.functional.IoConsumer

class ResultConsumer(private val viewModel: HistoryViewModel, private val type: Int) : IoConsumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                viewModel.openFilter.onNext("")
            }
            1 -> {
                val result = value as Pair<String, Intent>
                val key = result.first
                val intent = result.second
                // Only a "BO_REFRESH" result reloads, and only while the keyword is "withdraw" or
                // "deposit". Other keys or keywords are ignored.
                if (key == "BO_REFRESH") {
                    if (viewModel.searchKeyword.getValue() == "withdraw" || viewModel.searchKeyword.getValue() == "deposit") {
                        viewModel.hasMoreData.onNext(true)
                        viewModel.loadHistory()
                    }
                }
            }
            else -> {
                viewModel.hasMoreData.onNext(true)
                viewModel.loadHistory()
            }
        }
    }
}
