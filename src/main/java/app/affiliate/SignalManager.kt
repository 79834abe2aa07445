package app.affiliate

import android.content.Intent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.state.EventSubject

/**
 * The app-wide signal bus: a screen sends a named signal (with an optional intent of extras) and
 * every screen observing [events] receives it, e.g. WALLET_BALANCE, UPDATE_PROFILE, LOGOUT.
 */
class SignalManager {

    val events: EventSubject<Pair<String, Intent?>> = EventSubject()

    /**
     * signals, eventRelay and updateEvent are the same stream as events.
     */
    val signals: Observable<Pair<String, Intent?>> get() = events

    val eventRelay: Observable<Pair<String, Intent?>> get() = events

    val updateEvent: Observable<Pair<String, Intent?>> get() = events

    /**
     * Every overload ends here, emitting exactly one pair per call.
     */
    fun send(name: String, intent: Intent?) = events.onNext(name to intent)

    fun sendSignal(name: String, intent: Intent?) = send(name, intent)

    fun emit(name: String, intent: Intent?) = send(name, intent)

    fun post(name: String, intent: Intent?) = send(name, intent)

    /** Sends [name] with an intent filled by [extras]. */
    fun post(name: String, extras: Intent.() -> Unit) = send(name, Intent().apply(extras))

    /** Sends [name] with an intent that [fill] writes its extras into (e.g. HomeResultHandler 0). */
    fun send(name: String, fill: (Any?) -> Any?) = send(name, Intent().also { fill(it) })
}
