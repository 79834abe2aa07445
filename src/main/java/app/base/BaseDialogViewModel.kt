package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.affiliate.ContextHolder
import app.affiliate.ContextProvider
import app.state.EventSubject
import app.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.ext.android.inject

/**
 * Base for the dialog screens (a DialogFragment, whatever the name says): inflates the binding (a screen overrides
 * [inflateBinding] or [createBinding]), binds the state layouts, hands its dispose bag to its view
 * model and shows the view model's page state and messages. The triggers and events carry the
 * screen's lifecycle and gestures to the view model.
 */
abstract class BaseDialogViewModel<T : ViewBinding> : DialogFragment() {

    private val screen = ScreenBase()

    var binding: T? = null

    @get:JvmName("currentDisposeBag")
    val disposeBag: DisposeBag get() = screen.disposeBag

    fun getDisposeBag(): DisposeBag = screen.disposeBag

    /** The screen's bag, handed to its view model as its lifecycle (lifecycleInput). */
    fun getLifecycleEvents(): DisposeBag = screen.disposeBag

    fun setupBaseViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun bindBaseViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun registerViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun disposeBag(): DisposeBag = screen.disposeBag

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    val contextHolder: ContextHolder by inject()
    val resourceManager: ContextProvider by inject()

    /** The resolver the screen's colours are read through. */
    fun resolver(): app.affiliate.ColorResolver = colorResolver

    /** The owner whose destroy ends the screen's click subscriptions. */
    fun lifecycleOwner(): androidx.lifecycle.LifecycleOwner = this

    /** The injected colour and drawable resolver. */
    val colorResolver: app.affiliate.ColorResolver by inject()
    fun getResourceProvider(): app.affiliate.ColorResolver = colorResolver

    /** The injected dp-to-px helper. */
    val dimensionUtil: app.affiliate.AuthRepository by inject()
    val lazySignalManager = inject<app.affiliate.SignalManager>()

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

    /** A screen overrides this or [inflateBinding]. */
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T? = null

    protected open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T =
        checkNotNull(createBinding(inflater, container)) { "${javaClass.simpleName} makes no binding" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen.disposeBag = DisposeBag(this, Lifecycle.Event.ON_DESTROY)
        createEvent.onNext(Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val made = inflateBinding(inflater, container)
        binding = made
        return made.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screen.bindLayouts(view)
        swipeRefreshLayout = screen.swipeRefreshLayout
        swipeRefreshLayout?.setOnRefreshListener {
            swipeRefreshTrigger.onNext(Unit)
            swipeRefreshEvent.onNext(Unit)
        }
        view.findViewById<View>(2131231575)?.setOnClickListener {
            retryTrigger.onNext(Unit)
            retryEvent.onNext(Unit)
        }
        viewCreatedEvent.onNext(Unit)
    }

    override fun onResume() {
        super.onResume()
        resumeEvent.onNext(Unit)
        visibleTrigger.onNext(Unit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun <R : Any> observe(upstream: Observable<R>, consumer: Consumer<in R>) = screen.observe(upstream, consumer)

    fun <R : Any> bindOutput(upstream: Observable<R>, consumer: Consumer<in R>) = screen.observe(upstream, consumer)

    fun observeViewModel(viewModel: BaseViewModel) = screen.observeViewModel(viewModel) { context }

    fun bindViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun setupViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun export(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun showLayout(layout: View?) = screen.showLayout(layout)

    fun screenContext(): Context = requireContext()

    fun hostContext(): Context = requireContext()

    fun fragmentContext(): Context = requireContext()

    fun getSafeContext(): Context? = context

    fun showToast(message: String?) = screen.toast(context, message)

    fun showMessage(message: String?) = screen.toast(context, message)

    /** False blocks touches on the host window, true lets them through again. */
    fun setTouchBlocked(isActive: Boolean) {
        val window = activity?.window ?: return
        if (!isActive) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /** Names the wallet screens use for the triggers above and for the dispose bag. */
    val refreshSignal: EventSubject<Unit> get() = refreshTrigger
    val resumeSignal: EventSubject<Unit> get() = resumeEvent
    val swipeRefreshSignal: EventSubject<Unit> get() = swipeRefreshTrigger
    val retrySignal: EventSubject<Unit> get() = retryTrigger
    val listSignal: EventSubject<Unit> get() = loadMoreTrigger
    fun lifecycleDisposable(): DisposeBag = screen.disposeBag

    /** Back presses close the screen while this is set; otherwise they go to [backEvent] (SwitchLambda). */
    var closeOnBack = true

    /** A dismiss request closes the screen at once while this is set; otherwise it goes to [dismissEvent]. */
    var isDismissible = true
    val dismissEvent = EventSubject<Unit>()

    /** Signalled when a retry is asked for before the view exists (ResponseHandler). */
    val errorSubject = EventSubject<Unit>()
    val isViewCreated: Boolean get() = view != null

    /**
     * A reload from the retry button. [defaults] is the default-argument mask of the call: with
     * bit 1 clear the loading layout shows until the view model's page state changes.
     */
    fun reloadWithFlags(defaults: Int) {
        if (defaults and 1 == 0) showLayout(screen.loadingLayout)
        retryTrigger.onNext(Unit)
        retryEvent.onNext(Unit)
    }

    /** The spinner's own close request when the dialog is not dismissible. */
    val spinnerEvent = EventSubject<Unit>()

    fun dismissDialog() = dismissAllowingStateLoss()

    fun close() = dismissAllowingStateLoss()

    companion object {
        @JvmStatic
        fun close(fragment: BaseDialogViewModel<*>, defaults: Int) = fragment.close()
    }

    /** The branch each [LoadingState] takes in LoadStateConsumer. */
    object DisplayStateMap {
        @JvmField
        val stateOrdinals: IntArray = LoadingState.stateOrdinals
    }
}
