package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.affiliate.AuthRepository
import app.affiliate.ColorResolver
import app.affiliate.ContextHolder
import app.affiliate.ContextProvider
import app.state.EventSubject
import app.util.DisposeBag
import app.util.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject
import com.evneren.togel4d.R

/**
 * What the fragment bases ([BaseFragment], [BaseDialogViewModel]) share: the state of one screen
 * (its dispose bag, binding, state layouts, injected helpers and the triggers and events that carry
 * its lifecycle and gestures to its view model) and the work of their lifecycle callbacks, which
 * each base forwards here. [ScreenFragment] gives both bases the members the screens call.
 * [publishSwipeRefreshLayout] hands the bound swipe layout to the base's own field.
 */
class ScreenBase<T : ViewBinding>(
    val fragment: Fragment,
    private val publishSwipeRefreshLayout: (SwipeRefreshLayout?) -> Unit,
) {

    /**
     * Set in onCreate. Reading it earlier, for example through observe, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disposeBag: DisposeBag
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: T? = null
    var contentLayout: View? = null
    var loadingLayout: View? = null
    var emptyLayout: View? = null
    var errorLayout: View? = null
    var offlineLayout: View? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Resolved lazily through the fragment's Koin access on first read.
     */
    val contextHolder: ContextHolder by fragment.inject()
    val resourceManager: ContextProvider by fragment.inject()
    val colorResolver: ColorResolver by fragment.inject()
    val dimensionUtil: AuthRepository by fragment.inject()

    /**
     * The swipe and retry gestures emit on both their trigger and their event, so a view model
     * listening to either name sees them.
     */
    val visibleTrigger = EventSubject<Unit>()
    val retryTrigger = EventSubject<Unit>()
    val refreshTrigger = EventSubject<Unit>()
    val swipeRefreshTrigger = EventSubject<Unit>()
    val loadMoreTrigger = EventSubject<Unit>()
    val createEvent = EventSubject<Unit>()
    val resumeEvent = EventSubject<Unit>()
    val refreshEvent = EventSubject<Unit>()
    val retryEvent = EventSubject<Unit>()
    val swipeRefreshEvent = EventSubject<Unit>()
    val loadMoreEvent = EventSubject<Unit>()
    val viewReadyEvent = EventSubject<Unit>()
    val viewCreatedEvent = EventSubject<Unit>()
    val backEvent = EventSubject<Unit>()
    val dismissSubject = EventSubject<Unit>()
    val dismissEvent = EventSubject<Unit>()
    val errorSubject = EventSubject<Unit>()

    /**
     * Both start true, so back and dismiss close the screen until a screen clears them.
     */
    var closeOnBack = true
    var isDismissible = true

    /** onCreate: after the fragment's own ([superCall]), the bag for this life, then [createEvent]. */
    fun onCreate(superCall: () -> Unit) {
        superCall()
        // The bag is tied to the fragment's ON_DESTROY, not to its view, so subscriptions added
        // through observe outlive a view rebuild.
        disposeBag = DisposeBag(fragment, Lifecycle.Event.ON_DESTROY)
        createEvent.onNext(Unit)
    }

    /** onCreateView: keeps [made] as the binding and gives its root. */
    fun onCreateView(made: T): View {
        binding = made
        return made.root
    }

    /** onViewCreated: after the fragment's own ([superCall]), binds the state layouts and the swipe and retry gestures. */
    fun onViewCreated(view: View, superCall: () -> Unit) {
        superCall()
        bindLayouts(view)
        // Published after bindLayouts, so the base's field is null when the layout has no
        // swipeRefreshLayout id.
        publishSwipeRefreshLayout(swipeRefreshLayout)
        swipeRefreshLayout?.setOnRefreshListener {
            swipeRefreshTrigger.onNext(Unit)
            swipeRefreshEvent.onNext(Unit)
        }
        // A layout without a primaryButton gets no retry listener.
        view.findViewById<View>(R.id.primaryButton)?.setOnClickListener {
            retryTrigger.onNext(Unit)
            retryEvent.onNext(Unit)
        }
        // Emitted last, so listeners find the layouts and gesture listeners already in place.
        viewCreatedEvent.onNext(Unit)
    }

    /**
     * onResume: after the fragment's own, [resumeEvent], on which the screens reload when the user
     * returns to them. [visibleTrigger] stays the pager's own (setMenuVisibility).
     */
    fun onResume(superCall: () -> Unit) {
        superCall()
        resumeEvent.onNext(Unit)
    }

    fun onDestroyView(superCall: () -> Unit) {
        superCall()
        // Cleared after the fragment's own callback, so the binding stays readable during it.
        binding = null
    }

    /**
     * An id missing from the view leaves its field null; showLayout and the gesture setup skip
     * nulls.
     */
    fun bindLayouts(view: View) {
        contentLayout = view.findViewById(R.id.contentLayout)
        loadingLayout = view.findViewById(R.id.loadingLayout)
        emptyLayout = view.findViewById(R.id.emptyLayout)
        errorLayout = view.findViewById(R.id.errorLayout)
        offlineLayout = view.findViewById(R.id.offlineLayout)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
    }

    /** Shows the content with only [layout] of the state layouts visible (none when null). */
    fun showLayout(layout: View?) {
        // Any state change stops the swipe spinner.
        swipeRefreshLayout?.isRefreshing = false
        contentLayout?.visibility = View.VISIBLE
        // All four are hidden before one is shown, so at most one state layout is visible.
        listOf(loadingLayout, emptyLayout, errorLayout, offlineLayout).forEach { it?.visibility = View.GONE }
        layout?.visibility = View.VISIBLE
    }

    /**
     * LOADING and DISPLAY_LOADING both show the loading layout. DEFAULT and null change nothing.
     */
    fun showState(state: LoadingState?) = when (state) {
        LoadingState.LOADING, LoadingState.DISPLAY_LOADING -> showLayout(loadingLayout)
        LoadingState.EMPTY -> showLayout(emptyLayout)
        LoadingState.FAIL -> showLayout(errorLayout)
        LoadingState.NO_INTERNET -> showLayout(offlineLayout)
        LoadingState.SUCCESS -> showLayout(null)
        else -> Unit
    }

    /** Delivers [upstream] on the main thread to [consumer] until the screen is destroyed. */
    fun <R : Any> observe(upstream: Observable<R>, consumer: Consumer<in R>) {
        // The error consumer reads the message and drops it, so an upstream error ends only that
        // subscription instead of throwing.
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer) { it.message }.addTo(disposeBag)
    }

    /** Hands the screen's bag to [viewModel] and shows its page state, messages and toasts. */
    fun observeViewModel(viewModel: BaseViewModel) {
        // The bag goes to the view model before any output is subscribed.
        viewModel.disposable.onNext(disposeBag)
        observe(viewModel.pageState) { showState(it) }
        observe(viewModel.messageText) { toast(it) }
        observe(viewModel.toastMessage) { toast(it) }
        // Resource ids are skipped while the fragment has no context.
        observe(viewModel.messageResId) { id -> fragment.context?.let { toast(it.getString(id)) } }
        observe(viewModel.toastResId) { id -> fragment.context?.let { toast(it.getString(id)) } }
    }

    fun toast(message: String?) {
        val context = fragment.context
        // A null or empty message, or a fragment without a context, shows nothing.
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** A reload from the retry button; with bit 1 of [defaults] clear the loading layout shows first. */
    fun reload(defaults: Int) {
        // With defaults 0 the loading layout shows and then retry fires. With defaults 1 only the
        // retry signals fire.
        if (defaults and 1 == 0) showLayout(loadingLayout)
        retryTrigger.onNext(Unit)
        retryEvent.onNext(Unit)
    }

    /** False blocks touches on the host window, true lets them through again. */
    fun setTouchBlocked(isActive: Boolean) {
        val window = fragment.activity?.window ?: return
        // The flag stays set until a later call with true clears it.
        if (!isActive) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}

/**
 * The members both fragment bases give their screens, on the [screen] each base holds. The names
 * in a group are the ones different screens call the same member by.
 */
interface ScreenFragment<T : ViewBinding> {

    val screen: ScreenBase<T>

    /**
     * Reads and writes go to the screen's binding, so both bases share one value.
     */
    var binding: T?
        get() = screen.binding
        set(value) {
            screen.binding = value
        }

    /** A screen overrides this or [inflateBinding]. */
    fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T? = null

    /**
     * Throws IllegalStateException naming the class when neither method is overridden.
     */
    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T =
        checkNotNull(createBinding(inflater, container)) { "${javaClass.simpleName} makes no binding" }

    /** onCreateView: the screen's binding, kept, and its root. */
    fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View = screen.onCreateView(inflateBinding(inflater, container))

    /** The screen's bag (Kotlin screens also call it getDisposeBag(): see [getDisposeBag]). */
    val disposeBag: DisposeBag get() = screen.disposeBag
    /**
     * All of these return the same bag as disposeBag.
     */
    fun disposeBag(): DisposeBag = screen.disposeBag
    fun lifecycleDisposable(): DisposeBag = screen.disposeBag

    /** The screen's bag, handed to its view model as its disposable. */
    fun getLifecycleEvents(): DisposeBag = screen.disposeBag

    val contextHolder: ContextHolder get() = screen.contextHolder
    val resourceManager: ContextProvider get() = screen.resourceManager

    /** The injected colour and drawable resolver, which the screen's colours are read through. */
    val colorResolver: ColorResolver get() = screen.colorResolver
    /**
     * The same injected instance as colorResolver.
     */
    fun resolver(): ColorResolver = screen.colorResolver
    fun getResourceProvider(): ColorResolver = screen.colorResolver

    /** The injected dp-to-px helper. */
    val dimensionUtil: AuthRepository get() = screen.dimensionUtil

    /** The owner whose destroy ends the screen's click subscriptions. */
    fun lifecycleOwner(): LifecycleOwner = screen.fragment

    /**
     * Each getter returns the screen's single subject, so emitting through any name reaches the
     * same subscribers.
     */
    val visibleTrigger: EventSubject<Unit> get() = screen.visibleTrigger
    val retryTrigger: EventSubject<Unit> get() = screen.retryTrigger
    val refreshTrigger: EventSubject<Unit> get() = screen.refreshTrigger
    val swipeRefreshTrigger: EventSubject<Unit> get() = screen.swipeRefreshTrigger
    val loadMoreTrigger: EventSubject<Unit> get() = screen.loadMoreTrigger
    val createEvent: EventSubject<Unit> get() = screen.createEvent
    val resumeEvent: EventSubject<Unit> get() = screen.resumeEvent
    val refreshEvent: EventSubject<Unit> get() = screen.refreshEvent
    val retryEvent: EventSubject<Unit> get() = screen.retryEvent
    val swipeRefreshEvent: EventSubject<Unit> get() = screen.swipeRefreshEvent
    val loadMoreEvent: EventSubject<Unit> get() = screen.loadMoreEvent
    val viewReadyEvent: EventSubject<Unit> get() = screen.viewReadyEvent
    val viewCreatedEvent: EventSubject<Unit> get() = screen.viewCreatedEvent
    val backEvent: EventSubject<Unit> get() = screen.backEvent
    val dismissSubject: EventSubject<Unit> get() = screen.dismissSubject

    /** Names the wallet screens use for the triggers above. */
    val refreshSignal: EventSubject<Unit> get() = screen.refreshTrigger
    /**
     * resumeSignal is resumeEvent, not a trigger; it fires on every onResume.
     */
    val resumeSignal: EventSubject<Unit> get() = screen.resumeEvent
    val swipeRefreshSignal: EventSubject<Unit> get() = screen.swipeRefreshTrigger
    val retrySignal: EventSubject<Unit> get() = screen.retryTrigger
    val listSignal: EventSubject<Unit> get() = screen.loadMoreTrigger

    fun <R : Any> observe(upstream: Observable<R>, consumer: Consumer<in R>) = screen.observe(upstream, consumer)
    fun <R : Any> bindOutput(upstream: Observable<R>, consumer: Consumer<in R>) = screen.observe(upstream, consumer)

    fun observeViewModel(viewModel: BaseViewModel) = screen.observeViewModel(viewModel)
    fun bindViewModel(viewModel: BaseViewModel) = screen.observeViewModel(viewModel)
    fun setupViewModel(viewModel: BaseViewModel) = screen.observeViewModel(viewModel)
    fun setupBaseViewModel(viewModel: BaseViewModel) = screen.observeViewModel(viewModel)
    fun bindBaseViewModel(viewModel: BaseViewModel) = screen.observeViewModel(viewModel)
    fun registerViewModel(viewModel: BaseViewModel) = screen.observeViewModel(viewModel)
    fun export(viewModel: BaseViewModel) = screen.observeViewModel(viewModel)

    fun showLayout(layout: View?) = screen.showLayout(layout)

    /**
     * These three throw IllegalStateException when the fragment is not attached; getSafeContext
     * returns null instead.
     */
    fun screenContext(): Context = screen.fragment.requireContext()
    fun hostContext(): Context = screen.fragment.requireContext()
    fun fragmentContext(): Context = screen.fragment.requireContext()
    fun getSafeContext(): Context? = screen.fragment.context

    fun showToast(message: String?) = screen.toast(message)
    fun showMessage(message: String?) = screen.toast(message)

    fun setTouchBlocked(isActive: Boolean) = screen.setTouchBlocked(isActive)

    /** Back presses close the screen while this is set; otherwise they go to [backEvent] (SwitchLambda). */
    var closeOnBack: Boolean
        get() = screen.closeOnBack
        set(value) {
            screen.closeOnBack = value
        }

    /** A dismiss request closes the screen at once while this is set; otherwise it goes to [dismissEvent]. */
    var isDismissible: Boolean
        get() = screen.isDismissible
        set(value) {
            screen.isDismissible = value
        }
    val dismissEvent: EventSubject<Unit> get() = screen.dismissEvent

    /** Signalled when a retry is asked for before the view exists (ResponseHandler). */
    val errorSubject: EventSubject<Unit> get() = screen.errorSubject
    /**
     * True only while the fragment has a view, between onCreateView and onDestroyView.
     */
    val isViewCreated: Boolean get() = screen.fragment.view != null

    /**
     * A reload from the retry button. [defaults] is the default-argument mask of the call: with
     * bit 1 clear the loading layout shows until the view model's page state changes.
     */
    fun reloadWithFlags(defaults: Int) = screen.reload(defaults)

    /** The branch each [LoadingState] takes in StateChangeConsumer and LoadStateConsumer. */
    object DisplayStateMap {
        // The same array instance as LoadingState.stateOrdinals, so there is one mapping to keep.
        @JvmField
        val stateOrdinals: IntArray = LoadingState.stateOrdinals
    }
}

/**
 * The getter-named form of [ScreenFragment.disposeBag] that Kotlin screens call; as a member it
 * would clash with the property's getter on the JVM.
 */
fun ScreenFragment<*>.getDisposeBag(): DisposeBag = screen.disposeBag
