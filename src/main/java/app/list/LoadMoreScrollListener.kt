package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import io.reactivex.rxjava3.core.Observer

/**
 * Emits on [trigger] when a downward scroll brings the last row of [adapter] into view while the
 * adapter shows its loading row (a next page exists). One emission per list length, so the same
 * page is not asked for twice while it loads.
 */
class LoadMoreScrollListener(
    private val adapter: BaseListAdapter<*>,
    private val trigger: Observer<Unit>,
) : RecyclerView.OnScrollListener() {

    /**
     * -1 matches no real count, so the first qualifying scroll always emits.
     */
    private var requestedAt = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward and sideways-only scrolls never trigger. A layout manager that is not linear
        // never triggers either.
        if (dy <= 0 || !adapter.hasSelection) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val count = adapter.itemCount
        // Example: with 20 rows, reaching position 19 emits once; it emits again only after the
        // count changes, e.g. to 40.
        if (count > 0 && count != requestedAt && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            requestedAt = count
            trigger.onNext(Unit)
        }
    }
}
