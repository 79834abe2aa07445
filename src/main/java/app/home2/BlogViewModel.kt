/*
 * Loads every blog category and turns each into a titled tab page. setupInput sends the screen's
 * start, refresh and retry streams to loadBlogs, which marks the page loading and requests blogs
 * with an empty keyword. blogPages builds the pages from each value of blogs, and signals go to
 * ActionConsumer 5.
 */
package app.home2

import android.app.Application
import app.affiliate.SignalManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.api.ApiService2
import app.base.BaseViewModel
import app.content.ArticleListFragment
import app.listeners2.ActionConsumer
import app.network.ApiClient
import app.repository.MainRepository
import app.util.LiveDataFactory
import io.reactivex.rxjava3.core.Observable
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.di.UiCallbackLambda
import com.evneren.togel4d.server.response.AllBlogCover

class BlogViewModel(application: Application, val repository: MainRepository, val signalManager: SignalManager) :
    BaseViewModel(application) {
    val blogs = LiveDataFactory.createEmptyState<AllBlogCover>()
    val errorCode = LiveDataFactory.createEmptyState<Int>()

    fun loadBlogs() {
        pageState.value = LoadingState.LOADING
        subscribeWithCallbacks(
            ApiClient.create(ApiService2::class.java, 60L).getBlogs(""),
            UiCallbackLambda(this, 13),
            CallbackDispatcher(this, 12)
        )
    }

    // The tab picked through a BLOG_CATEGORY_ID signal.
    val selectedPage = LiveDataFactory.createEmptyState<Int>()

    // One page per category, titled with its label; each lists the articles of its key.
    val blogPages: Observable<List<Pair<String, Fragment>>> = blogs.map { cover ->
        cover.categories.orEmpty().filterNotNull().map { category ->
            Pair<String, Fragment>(category.label.orEmpty(), ArticleListFragment().apply {
                // Every value of blogs builds new fragments. Null categories are dropped and a
                // null label gives an empty title, so a list [A, null, B] gives two pages.
                arguments = Bundle().apply { putString("STRING", category.key) }
            })
        }
    }

    /**
     * The screen's streams: its first start, pull to refresh and retry.
     */
    interface Input {
        fun activityLifecycle(): Observable<*>
        fun onInit(): Observable<Unit>
        fun onRefresh(): Observable<Unit>
        fun onRetry(): Observable<Unit>
    }

    fun setupInput(input: Input) {
        // Each of the three streams starts its own full reload; nothing here skips a reload that
        // is already running.
        observe(Observable.merge(input.onInit(), input.onRefresh(), input.onRetry())) { loadBlogs() }
        observe(signalManager.signals, ActionConsumer(this, 5))
    }
}
