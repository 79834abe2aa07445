/*
 * Holds the article screen's keyword, the fetched list, the list on show and the picked article.
 * loadArticles requests articles by keyword, and ArticleListHandler writes the fetched lists into
 * articles.
 */
package app.home2

import app.util.LiveDataFactory
import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.callback.ResponseHandler
import com.evneren.togel4d.server.response.Article
import app.repository.MainRepository
import app.network.ApiClient
import app.api.ApiService2

class ArticleViewModel(application: Application, val repository: MainRepository) : BaseViewModel(application) {
    val keyword = LiveDataFactory.createEmptyState<String>()
    val articles = LiveDataFactory.createEmptyState<ArrayList<Article>>()
    val filteredArticles = LiveDataFactory.createEmptyState<ArrayList<Article>>()

    // Whether the cached list may be shown: an empty list shows the empty state instead.
    fun canFilter(list: ArrayList<Article>?): Boolean = updateEmptyState(list)
    val selectedArticle = LiveDataFactory.createEmptyState<Article>()

    fun loadArticles() {
        // Set before the request so the page is loading while it runs; keyword.value may be null
        // and is sent as it is.
        pageState.value = LoadingState.LOADING
        subscribeWithCallbacks(
            ApiClient.create(ApiService2::class.java, 60L).getBlogs(keyword.value),
            CallbackDispatcher(this, 13),
            ResponseHandler(this, 14)
        )
    }
}
