package app.base

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.DisposeBag
import app.util.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

/**
 * What the fragment bases ([BaseFragment], [BaseDialogViewModel]) share: their dispose bag,
 * their state layouts and how a view model's state and messages reach the screen.
 */
internal class ScreenBase {

    lateinit var disposeBag: DisposeBag
    var contentLayout: View? = null
    var loadingLayout: View? = null
    var emptyLayout: View? = null
    var errorLayout: View? = null
    var offlineLayout: View? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    fun bindLayouts(view: View) {
        contentLayout = view.findViewById(2131231317)
        loadingLayout = view.findViewById(2131231011)
        emptyLayout = view.findViewById(2131231121)
        errorLayout = view.findViewById(2131231140)
        offlineLayout = view.findViewById(2131231422)
        swipeRefreshLayout = view.findViewById(2131231328)
    }

    /** Shows the content with only [layout] of the state layouts visible (none when null). */
    fun showLayout(layout: View?) {
        swipeRefreshLayout?.isRefreshing = false
        contentLayout?.visibility = View.VISIBLE
        listOf(loadingLayout, emptyLayout, errorLayout, offlineLayout).forEach { it?.visibility = View.GONE }
        layout?.visibility = View.VISIBLE
    }

    fun showState(state: LoadingState?) = when (state) {
        LoadingState.LOADING, LoadingState.DISPLAY_LOADING -> showLayout(loadingLayout)
        LoadingState.EMPTY -> showLayout(emptyLayout)
        LoadingState.FAIL -> showLayout(errorLayout)
        LoadingState.NO_INTERNET -> showLayout(offlineLayout)
        LoadingState.SUCCESS -> showLayout(null)
        else -> Unit
    }

    /** Delivers [upstream] on the main thread to [consumer] until the screen is destroyed. */
    fun <T : Any> observe(upstream: Observable<T>, consumer: Consumer<in T>) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer) { it.message }.addTo(disposeBag)
    }

    /** Hands the screen's bag to [viewModel] and shows its page state, messages and toasts. */
    fun observeViewModel(viewModel: BaseViewModel, context: () -> Context?) {
        viewModel.disposable.onNext(disposeBag)
        observe(viewModel.pageState) { showState(it) }
        observe(viewModel.messageText) { toast(context(), it) }
        observe(viewModel.toastMessage) { toast(context(), it) }
        observe(viewModel.messageResId) { id -> context()?.let { toast(it, it.getString(id)) } }
        observe(viewModel.toastResId) { id -> context()?.let { toast(it, it.getString(id)) } }
    }

    fun toast(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
