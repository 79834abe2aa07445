/*
 * Lists articles in a RecyclerView and forwards list signals to ArticleViewModel. onCreate reads
 * the STRING and LIST arguments into subjects. onViewCreated creates and attaches the adapter,
 * posts the screen context and connects the arguments, refresh, retry, swipe-refresh, load-more
 * and article selection to the view model. It then pushes filteredArticles into the adapter and
 * sends selectedArticle to a dispatcher targeting this fragment. Each time the fragment becomes
 * menu-visible, it posts refreshEvent.
 */
package app.content

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.affiliate.ActionHandler
import app.base.BaseFragment
import app.binding.RefreshListBinding
import app.home2.ArticleEventHandler
import app.home2.ArticleListHandler
import app.home2.ArticleRefreshHandler
import app.home2.ArticleViewModel
import app.parcel.ParcelableExtras
import app.parcel.ParcelableReaders
import app.state.MutableState
import app.ui.CallbackDispatcher
import app.util.LiveDataFactory
import adapters.ArticleAdapter
import com.evneren.togel4d.server.response.Article
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArticleListFragment : BaseFragment<ViewBinding>() {
    /**
     * Posted in onViewCreated and read back through value, both to attach the adapter and to
     * replace its items.
     */
    private val adapterSubject: MutableState<ArticleAdapter> = LiveDataFactory.create()
    /**
     * Not private, unlike the other subjects. Each value posted here is copied into the view
     * model's selectedArticle by the lambda in onViewCreated.
     */
    val articleSubject: MutableState<Article> = LiveDataFactory.create()
    /**
     * Holds the LIST argument and is fed to ArticleListHandler type 0.
     */
    private val listSubject: MutableState<ArrayList<Article>> = LiveDataFactory.create()
    /**
     * Holds the STRING argument and is fed to ArticleEventHandler type 0.
     */
    private val stringSubject: MutableState<String> = LiveDataFactory.create()
    private val viewModel: ArticleViewModel by viewModel()

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val refreshListBinding = RefreshListBinding.bind(inflater.inflate(2131427515, group, false))
        return refreshListBinding
    }

    /**
     * Reads the fragment arguments into the input subjects.
     * @param savedInstanceState A Bundle containing the fragment's previously saved state, if any.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Typed lookup of "STRING"; only the String branch can apply.
            val stringClass: KClass<*> = String::class
            // stringClass is the constant String::class, so the first branch always runs, and a
            // missing key gives null.
            val stringResult: Any? = when (stringClass) {
                String::class -> getString("STRING")
                Int::class -> getInt("STRING", 0)
                Double::class -> getDouble("STRING", 0.0)
                Boolean::class -> getBoolean("STRING", false)
                else -> if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ParcelableReaders.stringParcelable(this)
                    } else {
                        (getParcelable<Parcelable>("STRING") as Any?) as? String
                    }
                } else {
                    null
                }
            }
            val stringValue = stringResult as? String
            if (stringValue != null) {
                stringSubject.let { subject: MutableState<String> ->
                    subject.post(stringValue)
                }
            }
            // Typed list lookup of "LIST" by element class.
            val listClass: KClass<*> = Article::class
            // Stays null unless the bundle yields a list; a non-null list is posted exactly once.
            var listValue: ArrayList<Article>? = null
            // Article is none of the three excluded classes, so the Parcelable path runs and the
            // get("LIST") branch is not reached.
            if (listClass != String::class && listClass != Int::class && listClass != CharSequence::class) {
                if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        listValue = ParcelableExtras.articleList(this) as ArrayList<Article>?
                    } else {
                        // Below API 33, the untyped list is cast unchecked to ArrayList<Article>.
                        // The elements are not checked here, so a wrong element type fails only
                        // when an item is used.
                        val parcelableArrayList = getParcelableArrayList<Parcelable>("LIST")
                        if (parcelableArrayList != null) {
                            listValue = parcelableArrayList as ArrayList<Article>
                        }
                    }
                }
            } else {
                val listObject = get("LIST")
                if (listObject is ArrayList<*>) {
                    listValue = listObject as ArrayList<Article>
                }
            }
            if (listValue != null) {
                listSubject.post(listValue)
            }
        }
    }

    /**
     * Called after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created on every view creation, with ActionHandler type 7 holding this
        // fragment as its callback.
        adapterSubject.post(
            ArticleAdapter(ActionHandler(this@ArticleListFragment, 7))
        )
        binding!!.run {
            val refreshListBinding = this as RefreshListBinding
            refreshListBinding.recyclerView.adapter = adapterSubject.value
        }
        export(viewModel)
        val inputViewModel = viewModel
        inputViewModel.screenContextEvent.post(screenContext())
        inputViewModel.observeInput(stringSubject, ArticleEventHandler(inputViewModel, 0))
        inputViewModel.observeInput(listSubject, ArticleListHandler(inputViewModel, 0))
        inputViewModel.observeInput(refreshEvent, ArticleRefreshHandler(inputViewModel, 0))
        // Posts to articleSubject reach the view model directly through this lambda rather than
        // through a handler class.
        inputViewModel.observeInput(articleSubject) { inputViewModel.selectedArticle.post(it) }
        inputViewModel.observeInput(retryEvent, ArticleEventHandler(inputViewModel, 1))
        inputViewModel.observeInput(swipeRefreshEvent, ArticleListHandler(inputViewModel, 1))
        inputViewModel.observeInput(loadMoreEvent, ArticleRefreshHandler(inputViewModel, 1))
        val listViewModel = viewModel
        // If the adapter is unset, value?. skips the update and that list emission is dropped.
        observe(listViewModel.filteredArticles) { adapterSubject.value?.replaceItems(it) }
        val eventViewModel = viewModel
        // Each selection that reaches the view model comes back out here to CallbackDispatcher
        // type 12.
        observe(eventViewModel.selectedArticle, CallbackDispatcher(this, 12))
    }

    /**
     * Calls setMenuVisibility(boolean).
     * @param value If true, the menu is visible.
     */
    override fun setMenuVisibility(value: Boolean) {
        super.setMenuVisibility(value)
        // Each true call posts Unit, so repeated showings refresh repeatedly. A false call posts
        // nothing.
        if (value) {
            refreshEvent.post(Unit)
        }
    }
}
