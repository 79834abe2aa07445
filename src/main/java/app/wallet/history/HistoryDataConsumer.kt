/*
 * Handles history events by kind: kind 0 puts a HistoryDetailBottomModel into arguments and shows
 * HistoryDetailDialog through the fragment's child fragment manager, while any other kind appends
 * a list to the latest adapter instead of replacing its items.
 */
package app.wallet.history

import android.os.Bundle
import com.evneren.togel4d.module.wallet.model.HistoryDetailBottomModel
import com.evneren.togel4d.server.response.HistoryData
import app.functional.IoConsumer
import app.util.ViewUtils

class HistoryDataConsumer(
    private val fragment: TransactionHistoryFragment,
    private val kind: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> run {
                val item = value as HistoryDetailBottomModel
                val dialog = HistoryDetailDialog()
                val bundle = Bundle()
                // This "OBJECT" key must match the key that HistoryDetailDialog.onCreate reads.
                bundle.putParcelable("OBJECT", item)
                dialog.arguments = bundle
                ViewUtils.showDialog(dialog, fragment.childFragmentManager)
            }

            else -> run {
                val list = value as ArrayList<HistoryData>
                val adapter = fragment.historyAdapter.latest()
                if (adapter != null) {
                    adapter.addItems(list)
                }

            }
        }
    }
}
