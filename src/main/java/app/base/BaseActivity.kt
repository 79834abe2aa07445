/*
 * A shared base for screens that sets the display density, font scale and locale before layouts
 * inflate. It binds the common loading, content, empty, error and offline layouts, and reports
 * refresh, retry and resume as Unit events on EventSubject streams. Every subscription goes
 * through observeEvent into a lifecycle-bound bag that is created in onCreate, so no stream can be
 * observed before onCreate has run. Subclasses supply the toolbar title and the up-button choice,
 * call bindLayout with their binding, and pass their BaseViewModel to observeViewModel so its page
 * state and messages reach this screen.
 */
package app.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.evneren.togel4d.common.model.CommonDialogModel
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout
import com.evneren.togel4d.server.response.AppVersionCover
import com.google.android.material.button.MaterialButton
import app.affiliate.AffiliateLinkStore
import app.affiliate.AuthRepository
import app.affiliate.AuthRepository2
import app.affiliate.ColorResolver
import app.affiliate.ContextHolder
import app.affiliate.ContextProvider
import app.affiliate.LanguageManager
import app.affiliate.SessionManager
import app.affiliate.SignalManager
import app.wallet.history.DispatchConsumer as DialogMessageConsumer
import app.content.AppVersionFragment
import app.listeners2.ActionConsumer
import app.rx.Subscriptions
import app.util.DialogCallback
import app.util.DisposeBag as Disposable
import app.state.EventSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.util.LiveDataFactory
import app.util.ViewUtils
import org.koin.android.ext.android.getKoinScope
import java.util.Locale

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun observeWithDefaults(activity: BaseActivity, flags: Int) {
            // A clear bit enables its option. For example, flags 0 gives true and true, flags 1
            // gives false and true, and flags 3 gives false and false.
            val firstEnabled = (flags and 1) == 0
            val secondEnabled = (flags and 2) == 0
            // The action is registered against this activity's bag, so it lasts only as long as
            // the screen does.
            Subscriptions.register(activity.disposeBag, ShowDialogAction(firstEnabled, activity, secondEnabled))
        }

        /** The static form SwitchLambda 24 calls: [BaseActivity.close] on [activity]; [defaults] is the default-argument mask. */
        @JvmStatic
        fun close(activity: BaseActivity, defaults: Int) = activity.close()
    }

    /** Back presses finish the screen while this is set; otherwise they go to [backEvent] (SwitchLambda 24). */
    var closeOnBack = true
    val backEvent: EventSubject<Unit> = LiveDataFactory.createSubject()

    /** The retry button of the error and offline layouts. */
    val retryEvents: EventSubject<Unit> = LiveDataFactory.createSubject()
    /**
     * Emits once at the end of every onResume, after isResumed has been set back to true.
     */
    val resumeSignal: EventSubject<Unit> = LiveDataFactory.createSubject()

    /** The names the screens use for the setup-done event, the swipe refresh and the retry button. */
    val createdSignal: EventSubject<Unit> get() = messageEvents
    /**
     * This and createdSignal return the same subject, so an emission on either reaches the
     * subscribers of both.
     */
    val createSignal: EventSubject<Unit> get() = messageEvents
    val reloadSignal: EventSubject<Unit> get() = refreshEvents
    val retrySignal: EventSubject<Unit> get() = retryEvents

    /** The setup-done, retry and refresh signals under the names the bet screens use. */
    val onCreateRelay: EventSubject<Unit> get() = messageEvents
    /**
     * These return the same objects as the getters above. A refresh from the swipe layout is
     * therefore seen on reloadSignal, baseActionRelay and refreshSubject alike.
     */
    val baseEventRelay: EventSubject<Unit> get() = retryEvents
    val baseActionRelay: EventSubject<Unit> get() = refreshEvents
    val createSubject: EventSubject<Unit> get() = messageEvents
    val resumeSubject: EventSubject<Unit> get() = resumeSignal
    val refreshSubject: EventSubject<Unit> get() = refreshEvents

    /** The activity's bag, for view models that are handed it. */
    val vmDisposable: Disposable get() = disposeBag

    /**
     * Another name for bindLayout, so it carries the same need to run after onCreate.
     */
    fun setupViews(binding: ViewBinding) = bindLayout(binding)

    /** The resolver the screen's colours are read through (its context is the screen's). */
    fun getResourceHolder(): ColorResolver = tracker

    /**
     * Returns the lateinit field, which onCreate sets to this activity. Calling it earlier throws.
     */
    fun packageContext(): Context = packageContext

    /** The injected colour and drawable resolver. */
    fun getResourceProvider(): ColorResolver = tracker

    /** Delivers this stream to [action] on the main thread until the screen is destroyed. */
    fun <T : Any> Observable<T>.observeOnUi(action: (T) -> Unit) =
        observeEvent(observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), Consumer { action(it) })

    /** Leaves the screen (UiCallbackLambda 23, once the screen is ready). */
    fun exitScreen() = close()

    /** The bag a view model is handed to tie its subscriptions to this screen. */
    fun screenLifecycle(): Disposable = disposeBag

    /** Hides the keyboard and closes the screen. */
    fun close() {
        // The keyboard is hidden while the window is still attached, and only then is the activity
        // finished.
        ViewUtils.hideKeyboard(this)
        finish()
    }

    /** The branch each [LoadingState] takes in [ErrorMessageConsumer]. */
    object DisplayStateMap {
        /**
         * Refers to the array held by LoadingState rather than a new one, so both always read the
         * same entries.
         */
        @JvmField
        val stateOrdinals: IntArray = LoadingState.stateOrdinals
    }

    /**
     * This is first read in attachBaseContext, so the Koin scope must already be able to supply it
     * at that point.
     */
    private val displayConfig by lazy { getKoinScope().get<SessionManager>() }
    
    /**
     * Resolved lazily on first use. onCreate touches it on purpose so that it is ready before any
     * version check.
     */
    protected val versionChecker by lazy { getKoinScope().get<AuthRepository2>() }

    val appUpdateManager by lazy { getKoinScope().get<SignalManager>() }
    
    val tracker by lazy { getKoinScope().get<ColorResolver>() }

    protected val networkStore by lazy { getKoinScope().get<ContextHolder>() }
    protected val authRepository by lazy { getKoinScope().get<AuthRepository>() }

    protected val languageManager by lazy { getKoinScope().get<LanguageManager>() }

    protected val remoteConfig by lazy { getKoinScope().get<AffiliateLinkStore>() }
    protected val dialogManager by lazy { getKoinScope().get<ContextProvider>() }


    /**
     * Starts true. onPause sets it to false and onResume sets it back to true.
     */
    @get:JvmName("isScreenResumed") @set:JvmName("setScreenResumed")
    var isResumed = true
    @JvmField
    val messageEvents: EventSubject<Unit> = LiveDataFactory.createSubject()
    @JvmField
    val dialogEvents: EventSubject<Unit> = LiveDataFactory.createSubject()
    @JvmField
    val navigationEvents: EventSubject<Unit> = LiveDataFactory.createSubject()
    val updateEvents: EventSubject<Unit> = LiveDataFactory.createSubject()
    val refreshEvents: EventSubject<Unit> = LiveDataFactory.createSubject()
    val showOfflineLayout: EventSubject<Unit> = LiveDataFactory.createSubject()

    lateinit var packageContext: Context
    @JvmField
    var errorLayout: LinearLayout? = null

    @JvmField
    var contentLayout: LinearLayout? = null
    @JvmField
    var loadingLayout: RelativeLayout? = null
    @JvmField
    var swipeRefreshLayout: LottieAnimatorSwipeRefreshLayout? = null
    @JvmField
    var emptyLayout: LinearLayout? = null
    @JvmField
    var offlineLayout: LinearLayout? = null
    @JvmField
    var primaryButton: MaterialButton? = null
    @JvmField
    var secondaryButton: MaterialButton? = null
    /**
     * Non-null only while a dialog from showLoginLoading is open. hideLoading and
     * showContentLayout clear it.
     */
    @JvmField
    var currentDialog: LoadingDialog? = null
    var optionsMenu: Menu? = null
    @get:JvmName("currentDisposeBag")
    lateinit var disposeBag: Disposable
    /**
     * Set at the end of onCreate, once the locale and the dispose bag are in place.
     */
    var isReady = false


    fun bindLayout(
        binding: ViewBinding
    ) {
        setContentView(binding.root)
        // The same colour is used as both scrims, with the light style, for the status bar and the
        // navigation bar.
        val color = ContextCompat.getColor(tracker.context, 2131034226)
        val barStyle = SystemBarStyle.light(color, color)
        enableEdgeToEdge(barStyle, barStyle)


        val rootView2 = binding.root
        val h_ = ActionConsumer(binding, 28)
        // The insets listener is attached to the root, so the root receives the system-bar insets
        // that edge-to-edge drawing leaves uncovered.
        ViewCompat.setOnApplyWindowInsetsListener(rootView2, h_)

        // Any of these lookups returns null when the bound layout lacks that view. For that reason
        // every later use goes through a null-safe call.
        loadingLayout = findViewById(2131231011)
        contentLayout = findViewById(2131231317)

        emptyLayout = findViewById(2131231121)
        errorLayout = findViewById(2131231140)
        offlineLayout = findViewById(2131231422)
        primaryButton = findViewById(2131231575)
        secondaryButton = findViewById(2131231423)

        val refreshLayout = findViewById<LottieAnimatorSwipeRefreshLayout>(2131231328)
        swipeRefreshLayout = refreshLayout
        if (refreshLayout != null) {
            // Each pull-to-refresh emits one Unit on refreshEvents. That subject is also exposed
            // as reloadSignal, baseActionRelay and refreshSubject.
            refreshLayout.setOnRefreshListener(
                { refreshEvents.onNext(Unit) }
            )
        }

        val toolbar_ = findViewById<Toolbar>(2131231739)
        if (toolbar_ != null) {
            // The title and the up button both come from the subclass's abstract methods. Screens
            // without this toolbar view skip the whole block.
            toolbar_.setTitle(getToolbarTitle())
            setSupportActionBar(toolbar_)
            val supportActionBar = this.supportActionBar
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(shouldShowBackButton())
            }
        }
    }


    fun observeViewModel(
        viewModel: BaseViewModel
    ) {
        // Each consumer gets this activity and an integer selector. Every subscription ends when
        // disposeBag is disposed.
        observeEvent(viewModel.pageState, ErrorMessageConsumer(this, 0))
        observeEvent(viewModel.messageText, ErrorMessageConsumer(this, 1))
        observeEvent(viewModel.messageResId, StatusUpdateConsumer(this, 1))
        observeEvent(viewModel.dialogMessage, DialogMessageConsumer(this, 5))
        observeEvent(viewModel.toastMessage, MessageConsumer(this, 0))
        observeEvent(viewModel.toastResId, MessageConsumer(this, 1))
    }

    fun showPermissionRationale(message1: String, message2: String, permission: Array<String>) {
        // The title string is joined with both messages using single spaces. For example, messages
        // "camera" and "needed" give the title, then " camera needed".
        val description = getString(2131820607) + " " + message1 + " " + message2
        val model = CommonDialogModel(
            title = getString(2131820607), description = description, positiveButton = getString(2131820833)
        )
        ViewUtils.showDialog(
            supportFragmentManager,
            model, object : DialogCallback {
                override fun onConfirm() {
                    // Request code 1 identifies this request in the permission result callback.
                    ActivityCompat.requestPermissions(
                        this@BaseActivity, permission, 1
                    )
                }

                override fun onCancel() {
                    // Declining the rationale closes the screen rather than going on without the
                    // permission.
                    finish()
                }
            })

    }


    fun checkAppVersion(appVersionCover: AppVersionCover) {
        val checker = versionChecker
        // A null version is replaced by an empty string before comparing. The dialog opens only
        // when the latestVer comparison is positive.
        val latestOnly = checker.compareVersion(appVersionCover.latestVer ?: "") > 0
        val newer = checker.compareVersion(appVersionCover.forceUpdateVer ?: "") > 0

        if (latestOnly) {
            val dialog = AppVersionFragment()
            val args = Bundle()
            // Carries the result of the forceUpdateVer comparison into the dialog. The dialog's
            // arguments are read under the "BOOLEAN" and "OBJECT" keys.
            args.putBoolean("BOOLEAN", newer)
            args.putParcelable("OBJECT", appVersionCover)
            dialog.arguments = args
            ViewUtils.showDialogFragment(dialog, supportFragmentManager)
        } else {
            // When there is nothing to show, listeners on appUpdateManager are told instead with
            // the "APP_UP_TO_DATE" key and a null payload.
            appUpdateManager.emit("APP_UP_TO_DATE", null)
        }
    }

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        } else {
            try {
                // Posting to the main looper lets this be called from any thread. Any exception
                // from posting is swallowed, so no toast appears.
                Handler(Looper.getMainLooper()).post(
                    MessageDisplayTask(
                        this, message, 0
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    fun copyToClipboard(label: String?, text: String?) {
        val clipboard = this.getSystemService("clipboard") as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // The confirmation goes through showToast, so it is posted to the main thread like any
        // other toast.
        showToast(getString(2131821141))
    }

    fun showSettingsRequiredDialog(customMessage: String) {
        val settings: String = getString(2131820607)
        val settingsButton: String = getString(2131821149)
        val openSettings: String = getString(2131820878)
        // The four parts are joined with single spaces in the order shown.
        val description: String = settings + " " + customMessage + " " + settingsButton + " " + openSettings
        val dialogModel = CommonDialogModel(getString(2131820607), description, getString(2131821024), getString(2131821018), null, false)
        ViewUtils.showDialog(
            supportFragmentManager, dialogModel, object : DialogCallback {
                override fun onConfirm() {
                    // The data URI has the form package:<this app's package>, so the settings
                    // screen opens on this app's own details page.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")

                    intent.setData(Uri.fromParts("package", packageName, null))

                    startActivity(intent)
                }

                override fun onCancel() {
                    finish()
                }
            })

    }

    fun showContentLayout(layout: LinearLayout?) {
        // Dismissing with state loss allowed means this still works after the activity state has
        // been saved.
        val currentDialog = currentDialog
        if (currentDialog != null) {
            currentDialog.dismissAllowingStateLoss()
            this.currentDialog = null
        }
        // The loading layout is hidden along with the given layout's siblings. The other state
        // layouts are hidden first, so only the requested one stays shown.
        loadingLayout?.visibility = 8

        // For example, showContentLayout(errorLayout) sets all five layouts to GONE (8) and then
        // errorLayout to VISIBLE (0). Passing null leaves all five hidden.
        contentLayout?.visibility = 8
        emptyLayout?.visibility = 8
        errorLayout?.visibility = 8
        offlineLayout?.visibility = 8
        layout?.visibility = 0
    }

    abstract fun shouldShowBackButton(): Boolean

    abstract fun getToolbarTitle(): String

    /**
     * This runs before onCreate, so the display settings are read here before any resources load.
     */
    final override fun attachBaseContext(newBase: Context) {
        val config = newBase.resources.configuration
        // The stable device density is scaled and truncated to an integer. For example, 440 × 1.1
        // gives 484.
        config.densityDpi = (DisplayMetrics.DENSITY_DEVICE_STABLE * displayConfig.getDensityScale()).toInt()
        config.fontScale = displayConfig.getFontScale()
        // A configuration context is attached so that every resource lookup on this activity uses
        // the adjusted density and font scale.
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    fun setKeepScreenOn(enabled: Boolean) {
        // 16 is the window flag that blocks touch input
        if (!enabled) {
            // Passing false sets the flag and true clears it, so touches are blocked while the
            // value is false.
            window.setFlags(16, 16)
        } else {
            window.clearFlags(16)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageContext = this
        // The bag must exist before any observeEvent call, including the one at the end of this
        // method.
        disposeBag = Disposable(this, Lifecycle.Event.ON_DESTROY)
        // Maps the stored language code to the locale used for resources
        val str = when (languageManager.preferences.getLanguageCode()) {
            "cn" -> "zh"
            "ms" -> "ms"
            "en" -> "en"
            "ta" -> "ta"
            "ne" -> "ne"
            "bn" -> "bn"
            else -> "in"
        }
        val res = resources
        val dm = res.displayMetrics
        val config = res.configuration
        config.setLocale(Locale(str))
        // The locale is written into the existing resources, and onConfigurationChanged is then
        // called directly so the screen applies the new configuration.
        res.updateConfiguration(config, dm)
        onConfigurationChanged(config)

        // Resolves the version checker while the activity is created
        versionChecker.javaClass
        
        isReady = true

        // Subscribed only after the bag is ready, so this subscription ends with the screen.
        observeEvent(appUpdateManager.signals, StatusUpdateConsumer(this, 0))
    }


    fun <T : Any> observeEvent(
        observable: Observable<T>,
        consumer: Consumer<in T>
    ) {
        // Errors are handled by a handler that reads the message and drops it. This keeps a
        // failing stream from reaching the global RxJava error handler.
        val disposable = observable.subscribe(consumer) { it.message }
        // Adding the disposable to the bag ties it to the bag's ON_DESTROY lifecycle event.
        LiveDataFactory.addToDisposeBag(disposable, disposeBag)
    }


    fun getDisposeBag(): Disposable = disposeBag

    fun disposeBag(): Disposable = disposeBag

    fun <T : Any> observe(observable: Observable<T>, consumer: Consumer<in T>) = observeEvent(observable, consumer)

    fun <T : Any> bindOutput(observable: Observable<T>, consumer: Consumer<in T>) = observeEvent(observable, consumer)

    fun setupView(binding: ViewBinding) = bindLayout(binding)

    fun setUpView(binding: ViewBinding) = bindLayout(binding)

    fun setupViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun registerViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun setupBaseViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun activityContext(): Context = this

    fun colorResolver(): ColorResolver = tracker

    fun getActivityContext(): Context = this

    fun context(): Context = this

    fun pageContext(): Context = this

    /** Shows the blocking loading dialog until [hideLoading] or a page state ends it. */
    fun showLoginLoading() {
        // Nothing is shown when a dialog is already open or the state is already saved. In the
        // second case currentDialog stays null.
        if (currentDialog == null && !supportFragmentManager.isStateSaved) {
            val dialog = LoadingDialog()
            currentDialog = dialog
            // The class's simple name is used as the fragment tag.
            dialog.show(supportFragmentManager, LoadingDialog::class.java.simpleName)
        }
    }

    fun hideLoading() {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen in the same way as close(): the keyboard is
            // hidden, the activity finishes, and true marks the item as handled.
            android.R.id.home -> {
                ViewUtils.hideKeyboard(this)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the superclass's destroy, so every subscription added through
        // observeEvent ends here at the latest.
        disposeBag.dispose()
    }

    final override fun onPause() {
        super.onPause()
        isResumed = false
    }

    final override fun onResume() {
        super.onResume()
        isResumed = true
        // Subscribers to resumeSignal see the event only after isResumed is already true.
        resumeSignal.onNext(Unit)
    }

    final override fun onStop() {
        // If hideKeyboard throws, super.onStop is not reached. Any exception in this block is
        // caught and its message discarded.
        try {
            ViewUtils.hideKeyboard(this)
            super.onStop()
        } catch (e: Exception) {
            e.message
        }
    }
}
