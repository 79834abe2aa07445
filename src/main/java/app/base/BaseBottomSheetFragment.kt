/*
 * Base class for bottom-sheet dialogs whose layout comes from a subclass-supplied ViewBinding and
 * which may contain optional loading, empty, error and offline layouts. onCreate creates the
 * dispose bag. onViewCreated looks up the optional views by id and then emits onInitial. onDestroy
 * disposes the bag. showOnlyLayout switches between the content and the state layouts.
 * observeViewModel routes a BaseViewModel's page state to those layouts and its messages to toasts
 * or warnings. Anything that subscribes needs onCreate to have run first, because until then the
 * lateinit disposeBag is unset.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import app.affiliate.AuthRepository
import app.affiliate.AuthRepository2 as AuthRepositoryContract
import app.affiliate.LanguageManager
import app.affiliate.ContextHolder as NotificationHelper
import app.affiliate.SessionManager
import app.affiliate.SignalManager as TransactionRepository
import app.affiliate.ColorResolver as UserRepositoryContract
import app.functional.IoConsumer
import app.util.showToast
import com.evneren.togel4d.base.DialogMessageModel
import androidx.viewbinding.ViewBinding
import com.evneren.togel4d.R
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import io.reactivex.rxjava3.core.Observable
import org.koin.android.ext.android.inject
import app.util.DisposeBag as Disposable
import app.util.addTo
import app.util.createSubject
import app.state.EventSubject
import app.rx.Subscriptions

abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {


    //region Properties
    @get:JvmName("currentDisposeBag")
    lateinit var disposeBag: Disposable
    /**
     * Set only in onCreate when an activity is attached and not finishing; in any other case it
     * stays uninitialized, and the toast handlers in observeViewModel that read it would throw.
     */
    lateinit var fragmentContext: Context
    var isViewCreated = false
    protected var binding: T? = null
    protected var loadingDialog: LoadingDialog? = null
    val loadingSubject: EventSubject<Unit> = createSubject()
    val errorSubject: EventSubject<Unit> = createSubject()
    val messageSubject: EventSubject<Unit> = createSubject()
    val dismissSubject: EventSubject<Unit> = createSubject()

    /**
     * These stay null when the subclass layout has no view with the matching id, so every use goes
     * through a safe call.
     */
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    var contentLayout: RelativeLayout? = null
    var loadingLayout: LinearLayout? = null
    var emptyLayout: LinearLayout? = null
    var errorLayout: LinearLayout? = null
    var retryButton: MaterialButton? = null
    var offlineLayout: LinearLayout? = null
    var closeButton: MaterialButton? = null


    /**
     * Koin lazies resolve on the first read of value; sessionManager is a getter over
     * lazySettings, so each access reads the same instance.
     */
    val lazySettings = inject<SessionManager>()
    val sessionManager: SessionManager get() = lazySettings.value
    val lazyAuth = inject<AuthRepositoryContract>()
    val lazyTransactions = inject<TransactionRepository>()
    val lazyProfile = inject<UserRepositoryContract>()
    val lazyNotifications = inject<NotificationHelper>()
    val lazyDataStore = inject<AuthRepository>()
    val lazyHistory = inject<LanguageManager>()

    init {
        // One more subject is created but not kept
        createSubject<Unit>()
    }

    //endregion

    //region LifeCycle Override Functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any subclass code can subscribe; onDestroy disposes it explicitly.
        disposeBag = Disposable(this, Lifecycle.Event.ON_DESTROY)
        activity?.let {
            if (!requireActivity().isFinishing) {
                fragmentContext = requireContext()
            }
        }
    }

    /**
     * Final so subclasses provide their view only through inflateBinding; binding is non-null
     * right after the assignment, which the !! relies on.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return binding!!.root
    }

    /**
     * Subscriptions are disposed before super tears the fragment down; final so no subclass can
     * skip it.
     */
    final override fun onDestroy() {
        disposeBag.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is null from here until the next onCreateView, so code that may run after the
        // view is gone must not dereference it.
        binding = null
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns null for ids missing from the inflated layout, which is why all
        // these fields are nullable.
        contentLayout = view.findViewById(R.id.contentLayout)

        loadingLayout = view.findViewById(R.id.loadingLayout)
        emptyLayout = view.findViewById(R.id.emptyLayout)
        errorLayout = view.findViewById(R.id.errorLayout)
        retryButton = view.findViewById(R.id.retryButton)

        offlineLayout = view.findViewById(R.id.offlineLayout)
        closeButton = view.findViewById(R.id.closeButton)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        // Pull-to-refresh calls retrieveAuthentication(true), which swaps in the loading layout.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout!!.setOnRefreshListener {
                retrieveAuthentication(true)
            }
        }

        // Reading value forces Koin to resolve the auth dependency now rather than on first use.
        lazyAuth.value

        // The flag is set before onInitial emits, so listeners reacting to it already see the view
        // as created.
        isViewCreated = true
        onInitial.onNext(Unit)
    }
    //endregion

    //region Observe Functions
    fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.apply {
            // DISPLAY_LOADING shows the loading layout; every other state passes null, leaving
            // only the content visible.
            pageState.observe {
                when (it) {
                    LoadingState.DISPLAY_LOADING -> showOnlyLayout(loadingLayout)
                    else -> showOnlyLayout(null)
                }
            }
            messageText.observe {
                showMessage(it)
            }
            messageResId.observe(::showMessage)
            dialogMessage.observe(::showMessage)
            toastMessage.observe {
                // Empty strings are dropped; requireActivity throws if the sheet has been detached
                // when the value arrives.
                if (!requireActivity().isFinishing && it.isNotEmpty()) {
                    requireActivity().runOnUiThread {
                        fragmentContext.showToast(it)
                    }
                }
            }
            toastResId.observe { toastResId ->
                if (!requireActivity().isFinishing) requireActivity().runOnUiThread {
                    fragmentContext.showToast(
                        toastResId
                    )
                }
            }
        }
    }


    // Dismisses the loading dialog and shows the content with only the given state layout
    fun showOnlyLayout(layout: LinearLayout?) {
        // The dialog is nulled after dismissal so a later call does not dismiss it again. Example:
        // showOnlyLayout(errorLayout) makes the content visible, hides all four state layouts
        // (error included) and then shows errorLayout.
        loadingDialog?.let {
            it.dismissAllowingStateLoss()
            loadingDialog = null
        }

        contentLayout?.visibility = View.VISIBLE

        listOf(loadingLayout, emptyLayout, errorLayout, offlineLayout).forEach {
            it?.visibility = View.GONE
        }

        layout?.visibility = View.VISIBLE
    }

    // Blocks touches on the host window while inactive
    fun setTouchBlocked(isActive: Boolean) {
        // The flag lives on the activity window, so it outlasts this sheet until
        // setTouchBlocked(true) clears it; retrieveAuthentication with isBlockTouch passes false
        // here.
        if (!isActive) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The resource-id and model overloads resolve their text and funnel into the String overload;
     * a null argument does nothing.
     */
    fun showMessage(messageResId: Int?) {
        if (messageResId != null) showMessage(getString(messageResId))
    }

    fun showMessage(model: DialogMessageModel?) {
        if (model != null) showMessage(model.getMessage(requireContext()))
    }

    fun showMessage(message: String?) {
        // Posting to the main looper lets this be called from any thread; any exception thrown
        // while posting is caught and discarded.
        if (message != null && !TextUtils.isEmpty(message)) {
            try {
                Handler(Looper.getMainLooper()).post {
                    Toaster.warning(message)
                }
            } catch (e: Exception) {
            }
        }
    }


    //endregion

    //region Abstract Functions
    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T


    //endregion

    //region Functions

    fun retrieveAuthentication(isShowLoading: Boolean = false, isBlockTouch: Boolean = false) {
        // Runs through Subscriptions.execute with disposeBag, so it must not be called before
        // onCreate. Example: reloadWithFlags(0) gives isShowLoading = true and isBlockTouch =
        // true.
        Subscriptions.execute(disposeBag) {
            if (isBlockTouch) setTouchBlocked(false)
            if (isShowLoading) showOnlyLayout(loadingLayout)
        }
    }

    /** Holds a value once the view is created, so inputs bound afterwards still see it. */
    val onInitial: app.state.MutableState<Unit> = app.state.MutableState()

    /**
     * requireContext throws when the sheet is not attached.
     */
    val packageContext: Context get() = requireContext()

    fun getDisposeBag(): Disposable = disposeBag

    /**
     * Both setup functions simply forward to observeViewModel.
     */
    fun setupBaseViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun setupViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    /** Delivers [upstream] to [consumer] until the sheet is destroyed. */
    fun <R : Any> observe(upstream: Observable<R>, consumer: io.reactivex.rxjava3.functions.Consumer<in R>) {
        // Errors go to ErrorConsumer, and the subscription is added to disposeBag so it ends with
        // the sheet.
        upstream.subscribe(consumer, ErrorConsumer).addTo(disposeBag)
    }

    /** A Parcelable argument read the way each Android version allows. */
    inline fun <reified P : android.os.Parcelable> uniParcelable(bundle: Bundle, key: String): P? =
        if (android.os.Build.VERSION.SDK_INT >= 33) bundle.getParcelable(key, P::class.java)
        else bundle.getParcelable(key)

    /** Back presses dismiss the sheet while this is set; otherwise they go to [backEvent] (SwitchLambda 26). */
    var closeOnBack = true
    val backEvent: EventSubject<Unit> = createSubject()

    /**
     * Dismissing with state loss allowed works even after the host has saved its state.
     */
    fun close() = dismissAllowingStateLoss()

    /**
     * [retrieveAuthentication] as the retry handler calls it: [defaults] is the default-argument
     * mask, so a clear bit sets that parameter.
     */
    fun reloadWithFlags(defaults: Int) = retrieveAuthentication(defaults and 1 == 0, defaults and 2 == 0)

    companion object {
        // The defaults argument is ignored; this only forwards to the instance close.
        @JvmStatic
        fun close(fragment: BaseBottomSheetFragment<*>, defaults: Int) = fragment.close()
    }

    /**
     * Same as observe above, but takes an IoConsumer as an extension on the stream.
     */
    fun <T : Any> Observable<T>.observe(consumer: IoConsumer<in T>) {
        val disposable = subscribe(consumer, ErrorConsumer)
        disposable.addTo(disposeBag)
    }

    //endregion
}

// Ignores stream errors
object ErrorConsumer : IoConsumer<Any> {
    override fun accept(it: Any) {
        it as Throwable
    }
}
