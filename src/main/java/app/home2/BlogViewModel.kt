package app.home2

import android.app.Application
import app.affiliate.SignalManager
import app.base.BaseViewModel
import app.base.LoadingState
import app.callback.CallbackDispatcher
import app.di.UiCallbackLambda
import com.evneren.togel4d.server.response.AllBlogCover

/**
 * Loads the blog list for the blog page and exposes the result or an error code.
 */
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
}
