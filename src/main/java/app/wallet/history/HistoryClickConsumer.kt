/*
 * Handles events from the transaction history screen, chosen by kind: kind 0 takes one HistoryData
 * and opens OrderDetailActivity with it, while any other kind takes a list that replaces the items
 * of the fragment's latest adapter.
 */
package app.wallet.history

import android.content.Intent
import com.evneren.togel4d.module.wallet.ui.activity.OrderDetailActivity
import com.evneren.togel4d.server.response.HistoryData
import app.functional.IoConsumer

class HistoryClickConsumer(
    private val fragment: TransactionHistoryFragment,
    private val kind: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> run {
                val item = value as HistoryData
                val intent = Intent(fragment.requireContext(), OrderDetailActivity::class.java)
                intent.putExtra("OBJECT", item)
                fragment.startActivity(intent)
            }
            else -> run {
                val list = value as ArrayList<HistoryData>
                val adapter = fragment.historyAdapter.latest()
                // If no adapter is held yet, the list is dropped.
                if (adapter != null) {
                    adapter.replaceItems(list)
                }

            }
        }
    }
}
