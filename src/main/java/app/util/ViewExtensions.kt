package app.util

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.slider.Slider
import io.reactivex.rxjava3.core.Observable

/** VISIBLE when true; otherwise INVISIBLE when [keepSpace] is set, else GONE. */
fun Boolean?.toVisibility(keepSpace: Boolean): Int = when {
    // Null counts as false, so the view is hidden.
    this == true -> View.VISIBLE
    // INVISIBLE keeps the view's layout space, while GONE gives it back.
    keepSpace -> View.INVISIBLE
    else -> View.GONE
}

/**
 * By default the view is hidden with GONE.
 */
fun View.showOrGone(show: Boolean?, showWithInvisible: Boolean = false) {
    visibility = show.toVisibility(showWithInvisible)
}

fun View.setState(show: Boolean?, keepSpace: Boolean) {
    visibility = show.toVisibility(keepSpace)
}

/**
 * View comes last, as in ViewUtils.applyVisibility.
 */
fun setVisible(show: Boolean?, keepSpace: Boolean, view: View) {
    view.visibility = show.toVisibility(keepSpace)
}

/** Shows the text, hiding the view when there is none (or keeping its space when [keepSpace] is set). */
fun TextView.setTextWithVisibility(value: String?, keepSpace: Boolean) {
    text = value
    // An empty string hides the view just as null does.
    visibility = (!value.isNullOrEmpty()).toVisibility(keepSpace)
}

/**
 * 500 ms window by default, as in throttleClicks.
 */
fun View.throttleClick(windowMillis: Long = 500L): Observable<Unit> = LiveDataFactory.throttleClicks(this, windowMillis)

fun View.throttleClicks(windowMillis: Long = 500L): Observable<Unit> = LiveDataFactory.throttleClicks(this, windowMillis)

/**
 * For callers passing an Int window, which is widened to Long.
 */
fun View.throttleClicks(windowMillis: Int): Observable<Unit> = LiveDataFactory.throttleClicks(this, windowMillis.toLong())

/**
 * On the JVM this has the same signature as View.throttleClick(windowMillis), and the JvmName
 * keeps the two apart.
 */
@JvmName("throttleClickOf")
fun throttleClick(view: View, windowMillis: Long): Observable<Unit> = LiveDataFactory.throttleClicks(view, windowMillis)

fun throttledClicks(view: View, windowMillis: Long): Observable<Unit> = LiveDataFactory.throttleClicks(view, windowMillis)

/** Runs [action] on each throttled click until [bag] is disposed. */
fun View.throttleClick(bag: DisposeBag?, action: () -> Unit) = LiveDataFactory.throttleClick(this, bag, action)

/**
 * Same as View.throttleClick(bag, action).
 */
fun View.setOnThrottleClick(bag: DisposeBag?, action: () -> Unit) = LiveDataFactory.throttleClick(this, bag, action)

/**
 * Same as View.throttleClick(bag, action).
 */
fun View.rxClick(bag: DisposeBag?, action: () -> Unit) = LiveDataFactory.throttleClick(this, bag, action)

/** Runs [action] on each throttled click for as long as the view lives (list rows). */
fun View.setThrottledClickListener(action: () -> Unit) = LiveDataFactory.throttleClick(this, null, action)

/** Runs [action] on each throttled click until [owner] is destroyed. */
fun View.throttleClick(owner: LifecycleOwner, action: () -> Unit) =
    LiveDataFactory.throttleClick(this, DisposeBag(owner, Lifecycle.Event.ON_DESTROY), action)

/** The slider's values as the user moves it. */
fun Slider.sliderChanges(): Observable<Float> = Observable.create { emitter ->
    val listener = Slider.OnChangeListener { _, value, _ -> emitter.onNext(value) }
    // Each subscription adds its own listener, so other listeners on the slider stay in place.
    addOnChangeListener(listener)
    // Disposing removes only this subscription's listener.
    emitter.setCancellable { removeOnChangeListener(listener) }
}

/** A short toast; an empty message or a missing context shows nothing. */
fun android.content.Context?.showToast(message: String?) {
    // An empty string shows no toast.
    if (this != null && !message.isNullOrEmpty()) android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
}

fun android.content.Context?.showToast(resId: Int?) {
    // resId must name a string resource, because getString throws for an unknown id.
    if (this != null && resId != null) showToast(getString(resId))
}
