package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import io.reactivex.rxjava3.core.Observer

/**
 * Emits on [trigger] when a downward scroll shows the last row of [adapter], unless the adapter
 * is already showing its loading row.
 */
class LoadMoreScrollListener(
    private val adapter: BaseListAdapter<*>,
    private val trigger: Observer<Unit>,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || adapter.hasSelection) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = adapter.itemCount
        if (count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            trigger.onNext(Unit)
        }
    }
}
