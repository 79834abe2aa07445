package app.parcel

import compat.InputConnectionHelper
import compat.OnApplyInsetsListener
import compat.StringUtils
import compat.WindowInsetsCompat
import graphics.InsetsRect
import content.ColorResolver
import exceptions.TokenException
import token.TokenState
import holder.TokenHolder
import provider.ContextProvider
import event.EventHolder
import app.home2.AppUpdateViewModel
import util.FileUtils
import settings.SettingsConfig
import common.DialogCallback
import app.functional.IoConsumer
import app.functional.Transformer
import inject.Listener
import app.register.RegisterViewModel2
import app.content.TabbedFragment
import com.evneren.togel4d.module.wallet.ui.activity.WithdrawActivity
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.widget.ViewUtils
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.gson.internal.ObjectConstructor
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject

// kind selects which of the implemented callbacks an instance serves and what target holds
class DownloadStateHandler(
    val target: Any,
    val kind: Int
) : DialogCallback, IoConsumer, Transformer, OnFailureListener, OnApplyInsetsListener, ObjectConstructor<Any>,
    Listener {

    /**
     * Each kind expects a different target type; a mismatch between kind and target fails with
     * ClassCastException at run time.
     */
    override fun accept(b1: Any) {
        when (kind) {
            1 -> (target as EventHolder)._value =
                b1
            // The argument must be a Float here, or the cast throws before anything is emitted.
            6 -> (target as AppUpdateViewModel).progress.emit(b1 as Float)
            else -> (target as (Any?) -> Unit).invoke(b1)
        }
    }

    /**
     * Returns a Boolean: true for a non-empty string, or when isOtpVerified currently holds false.
     * A null current value does not count as false.
     */
    override fun apply(b1: Any): Any {
        return ((b1 as String).length > 0 || (target as RegisterViewModel2).isOtpVerified.current() == false)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var result = insets
        // The original top inset, kept to detect below whether topInset was changed and the insets
        // need rebuilding.
        val top = insets.topInset()
        val delegate: AppCompatDelegateImpl = target as AppCompatDelegateImpl
        val context: Context = delegate.q
        var topInset = insets.topInset()

        var showStatusGuard = false
        val subDecor = delegate.B
        if (subDecor != null && (subDecor.layoutParams is ViewGroup.MarginLayoutParams)) {
            val mlp = delegate.B.layoutParams as ViewGroup.MarginLayoutParams

            var marginsChanged = false
            if (delegate.B.isShown) {
                if (delegate.j0 == null) {
                    delegate.j0 = Rect()
                    delegate.k0 = Rect()
                }

                val baseRect = delegate.j0
                val contentRect = delegate.k0
                // Kotlin indexed assignment on Rect calls set(left, top, right, bottom), copying
                // all four system window insets.
                baseRect[insets.leftInset(), insets.topInset(), insets.rightInset()] = insets.bottomInset()
                val overlayLayout = delegate.H
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.a_2.a(overlayLayout, baseRect, contentRect)
                } else {
                    // Older platforms only expose computeFitSystemWindows through reflection
                    if (!ViewUtils.a) {
                        ViewUtils.a = true
                        try {
                            ViewUtils.b = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java, Rect::class.java
                            )
                            if (!ViewUtils.b.isAccessible) {
                                ViewUtils.b.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val method = ViewUtils.b
                    if (method != null) {
                        try {
                            method.invoke(overlayLayout, baseRect, contentRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                // baseRect now holds the adjusted insets; its top, left and right become the new
                // margins.
                val newTopMargin: Int = baseRect.top
                val newLeftMargin: Int = baseRect.left
                val newRightMargin: Int = baseRect.right
                val overlayCompat = delegate.H
                val rootInsets = InputConnectionHelper.ViewCompatImpl.getRootWindowInsets(overlayCompat)
                val leftInset: Int = if (rootInsets == null) 0 else rootInsets.leftInset()
                val rightInset: Int = if (rootInsets == null) 0 else rootInsets.rightInset()

                // Margins are only written when they differ, so an unchanged layout is not pushed
                // back to B below.
                if (mlp.topMargin != newTopMargin || mlp.leftMargin != newLeftMargin || mlp.rightMargin != newRightMargin) {
                    marginsChanged = true
                    mlp.topMargin = newTopMargin
                    mlp.leftMargin = newLeftMargin
                    mlp.rightMargin = newRightMargin
                }

                // J is created only once, the first time a positive top margin appears. Later
                // passes, including ones with a zero margin, resize the existing view instead.
                if (newTopMargin > 0 && delegate.J == null) {
                    delegate.J = View(context)
                    delegate.J.visibility = 8
                    // MATCH_PARENT width, height equal to the top margin, gravity top|left (51).
                    val lp = FrameLayout.LayoutParams(-1, mlp.topMargin, 51)
                    lp.leftMargin = leftInset
                    lp.rightMargin = rightInset
                    delegate.H.addView(delegate.J, -1, lp)
                } else {
                    val statusBarView = delegate.J
                    if (statusBarView != null) {
                        val mlp2 = statusBarView.layoutParams as ViewGroup.MarginLayoutParams
                        // setLayoutParams is only called when height or side margins changed,
                        // avoiding a relayout on every insets pass.
                        if (mlp2.height != mlp.topMargin || mlp2.leftMargin != leftInset || mlp2.rightMargin != rightInset) {
                            mlp2.height = mlp.topMargin
                            mlp2.leftMargin = leftInset
                            mlp2.rightMargin = rightInset
                            delegate.J.setLayoutParams(mlp2)
                        }
                    }
                }

                val statusBarView2 = delegate.J
                showStatusGuard = statusBarView2 != null
                // The background is only recoloured while J is not yet visible. The light status
                // bar flag picks between the two colours.
                if (showStatusGuard && statusBarView2!!.visibility != 0) {
                    val sysUi: Int = delegate.J.windowSystemUiVisibility
                    val inDayNightMode = (sysUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                    delegate.J.setBackgroundColor(
                        if (inDayNightMode) ColorResolver.getColor(
                            context,
                            2131034118
                        )
                        else ColorResolver.getColor(context, 2131034117)
                    )
                }
                // Unless O is set, the top inset is consumed here so it is not applied a second
                // time further down.
                if (!delegate.O && showStatusGuard) topInset = 0
            } else {
                // When B is not shown, only the top margin is cleared; left and right margins are
                // left as they were.
                val shouldRemove = mlp.topMargin != 0
                if (shouldRemove) {
                    mlp.topMargin = 0
                }
                marginsChanged = shouldRemove
            }

            if (marginsChanged) {
                delegate.B.layoutParams = mlp
            }
        } else {
            // With no B, or B without margin params, J is hidden below.
            showStatusGuard = false
        }

        val statusBarJ = delegate.J
        if (statusBarJ != null) {
            // 0 is VISIBLE and 8 is GONE.
            statusBarJ.visibility = if (showStatusGuard) 0 else 8
        }

        // Insets are rebuilt only when the top was consumed; otherwise the incoming object is
        // passed on unchanged.
        if (top != topInset) {
            val left = insets.leftInset()
            val right = insets.rightInset()
            val bottom = insets.bottomInset()
            val builder: WindowInsetsCompat.Builder =
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsCompat.InsetsImpl30(insets)
                } else if (Build.VERSION.SDK_INT >= 29) {
                    WindowInsetsCompat.InsetsImpl29(insets)
                } else {
                    WindowInsetsCompat.InsetsImplBase(insets)
                }
            builder.setSystemWindowInsets(InsetsRect.of(left, topInset, right, bottom))
            result = builder.build()
        }

        // The view's own handling of the insets is applied last. Its result replaces ours only
        // when it returns a different object.
        val platformInsets = result.toWindowInsets()
        if (platformInsets != null) {
            val dispatched = InputConnectionHelper.InsetsCompatImpl.onApplyWindowInsets(view, platformInsets)
            if (dispatched != platformInsets) {
                result = WindowInsetsCompat.toWindowInsetsCompat(view, dispatched)
            }
        }
        return result
    }

    override fun onAction() {
        // Kind 0 targets ProfileFragment, 3 a TabbedFragment, and every other kind a
        // WithdrawActivity.
        when (kind) {
            0 -> (target as ProfileFragment).resetEvent.emit(Unit)
            3 -> (target as TabbedFragment).actionEvent.emit(Unit)
            else -> (target as WithdrawActivity).actionEvent.emit(Unit)
        }
    }

    override fun onIdle() {
    }

    constructor() : this(ArrayList<Any>(), 10)

    /**
     * The settings file sits directly under rootDir; loadCachedSettings relies on this constructor
     * because it casts target to File.
     */
    constructor(config: SettingsConfig): this(File(config.rootDir, "com.crashlytics.settings.json"), 12)

    /**
     * Returns null when the file is missing or cannot be read or parsed; read errors are logged,
     * never thrown.
     */
    fun loadCachedSettings(): JSONObject? {
        val isLoggable = Log.isLoggable("FirebaseCrashlytics", 3)
        var inputStream: FileInputStream? = null
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        return try {
            val cachedSettingsFile: File = target as File
            if (cachedSettingsFile.exists()) {
                inputStream = FileInputStream(cachedSettingsFile)
                val cachedSettingsIo: String = FileUtils.streamToString(inputStream)
                // The finally block still runs on this early return, so the stream is closed on
                // every path.
                return JSONObject(cachedSettingsIo)
            }
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
            null
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            FileUtils.closeOrLog(inputStream, "Error while closing settings cache file.")
        }
    }

    /**
     * A null package name is turned into an exception instead of being returned.
     */
    override fun get(): Any {
        val packageName: String? = ((target as ContextProvider).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    /**
     * Never returns normally; target must be a String, used for the thrown exception.
     */
    override fun construct(): Any {
        throw com.google.gson.j_2(target as String)
    }

    override fun onFailure(e: Exception) {
        if (e is TokenException) {
            val logger: Logger = TokenState.logger
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val state = (target as TokenHolder).tokenState as TokenState
            // Doubles the retry delay up to 960 seconds; any other value starts again at 30
            val delay = state.retryDelaySeconds.toInt()
            state.retryDelaySeconds =
                if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                    if (delay != 960) 30L else 960L
                } else {
                    2L * state.retryDelaySeconds
                }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // With a 60 second delay, the next refresh is now plus 60000 ms, matching the
            // postDelayed delay.
            state.nextRefreshTimeMillis = state.retryDelaySeconds * 1000L + currentTimeMillis
            logger.v(StringUtils.concat("Scheduling refresh for ", state.nextRefreshTimeMillis))
            state.handler.postDelayed(state.refreshTask, state.retryDelaySeconds * 1000L)
        }
    }
}
