package com.evneren.togel4d.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.affiliate.SessionManager
import app.network.ApiClient
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStub
import java.io.File

/**
 * The host's part of running the app under Robolectric, and no more: it starts the backend stand-in and
 * points the base URL at it, puts the device's push token on the device, sends the launcher intent, starts each activity that the app asks for, and
 * lets the main looper settle while the app's background requests come back.
 */
class AppHost : AutoCloseable {

    /**
     * The backend starts when the host is built and stops in close().
     */
    val backend: BackendStub = BackendStub.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers in start order; the last one not finished is the screen in front.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /**
     * Activities paused and stopped because another was started on top. They are later either
     * restarted or only destroyed.
     */
    private val stopped = mutableSetOf<ActivityController<out Activity>>()

    init {
        // Set before any activity starts, so every ApiClient request, the first one included, goes
        // to this backend.
        ApiClient.baseUrl.value = backend.baseUrl
        // The app's log goes to the host's output.
        org.robolectric.shadows.ShadowLog.stream = System.out
        // The user of this device has allowed notifications.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The device's Play services have handed the app its push token, as they do on a phone; this
        // host has no Firebase project to fetch one from.
        GlobalContext.get().get<SessionManager>().preferences.save("device-push-token", "FCM_TOKEN")
    }

    /** The activity in front: the last one started that has not finished. */
    val current: Activity?
        get() = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /** Sends the launcher intent of the app's package, as a launcher does. */
    fun launch(): Activity? {
        // Fails when the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no launcher activity")
        start(intent)
        settle()
        return current
    }

    /**
     * Runs the main looper until nothing changes for a while: pending tasks run, activities that the app
     * starts are created and shown, finished ones are destroyed.
     */
    fun settle(quietMillis: Long = 1500, maxMillis: Long = 8000) {
        // settle returns once nothing has changed for quietMillis, or gives up at maxMillis
        // without failing. With the defaults that is at least 1.5 s after the last change and at
        // most 8 s.
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            // Pending tasks on the looper count as a change.
            var changed = !looper.isIdle
            looper.idle()
            // Each intent the app started is taken here once and becomes a real activity.
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                start(next)
                changed = true
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach {
                // A stopped activity is already paused and stopped, so it is only destroyed. Any
                // other activity goes through pause and stop first.
                if (stopped.remove(it)) it.destroy() else it.pause().stop().destroy()
                changed = true
            }
            // When the top live activity was one stopped under another, it restarts and resumes,
            // as coming back to it does.
            controllers.lastOrNull { !it.get().isDestroyed }?.takeIf { stopped.remove(it) }?.restart()?.resume()
            if (changed) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince >= quietMillis) return
            // The short sleep lets replies on background threads post their callbacks before the
            // next pass.
            Thread.sleep(20)
        }
    }

    private fun start(intent: Intent) {
        // Intents with no explicit component, such as a chooser, are dropped without starting
        // anything.
        val component = intent.component ?: return
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        // The screen in front is paused and stopped before the new one is created over it.
        controllers.lastOrNull { !it.get().isDestroyed && it !in stopped }?.let { stopped += it.pause().stop() }
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /** The texts of the front screen's text views that are shown, in layout order. */
    fun visibleTexts(): List<String> {
        // No screen in front gives an empty list.
        val root = current?.window?.decorView ?: return emptyList()
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** Taps the shown view with [text] (or the clickable view holding it), as a user does, and settles. */
    fun tap(text: String) {
        // performClick runs the click listener without a touch event.
        tappable(text).performClick()
        settle()
    }

    /** The shown view with [text], or the clickable view holding it: what a user's tap on that word reaches. */
    fun tappable(text: String): View {
        val root = current?.window?.decorView ?: error("no screen")
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text?.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view: View? = find(root) ?: error("no \"$text\" on ${current?.javaClass?.simpleName}")
        // Walks up to the nearest clickable ancestor, so a label inside a row taps the row.
        while (view != null && !view.isClickable) view = view.parent as? View
        return view ?: error("\"$text\" is not tappable")
    }

    /**
     * Touches the middle of [view] as a finger does: a down and an up at that point of its window, sent
     * to the window's root, which hands them to whatever view lies there. Then settles.
     */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = view.rootView
        // Points are in window coordinates. A view of zero size or one outside the window would
        // send the touch to some other view, so it fails here instead.
        check(view.width > 0 && view.height > 0 && x >= 0 && y >= 0 && x < window.width && y < window.height) { "$view is not on the screen (at $x, $y)" }
        // Down and up share one down time, so the pair forms a single gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** Draws the front screen into a PNG file. */
    fun screenshot(file: File) {
        val root = current?.window?.decorView ?: return
        // createBitmap rejects a width or height of 0, which a screen has before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        // Destroyed from the top down, the reverse of start order.
        controllers.reversed().filter { !it.get().isDestroyed }.forEach {
            if (stopped.remove(it)) it.destroy() else it.pause().stop().destroy()
        }
        // The backend is closed only after the activities, so late requests still get answered.
        backend.close()
    }
}
