package widget

import androidx.viewpager2.widget.ViewPager2
import app.util.DisposeBag
import app.util.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Pages [viewPager] through the banner [items] on a fixed interval, wrapping to the first page
 * after the last, until [stopPaging] or until [disposeBag] is disposed.
 */
class BannerSlider<T>(
    val viewPager: ViewPager2,
    val items: List<T>?,
    disposeBag: DisposeBag?,
) {
    /**
     * Starts ticking as soon as the slider is built. The first change comes one full interval
     * after construction, not at once.
     */
    private val ticker: Disposable =
        Observable.interval(PAGE_SECONDS, PAGE_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { nextPage() }
            .addTo(disposeBag)

    /** One page on, back to the first after the last; with no items, the first page. */
    private fun nextPage() {
        val size = items?.size ?: 0
        // With 3 items, page 2 goes to 0. With no items, size - 1 is -1, so the pager always goes
        // to 0.
        viewPager.currentItem = if (viewPager.currentItem < size - 1) viewPager.currentItem + 1 else 0
    }

    /**
     * Stops only this slider's ticker; the bag's other subscriptions keep running.
     */
    fun stopPaging() {
        ticker.dispose()
    }

    companion object {
        /** Time each banner page stays before the next; the code does not give it, 5 s is chosen. */
        const val PAGE_SECONDS = 5L
    }
}
