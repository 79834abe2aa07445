package app.util

import android.view.View
import app.state.EventSubject
import app.state.MutableState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Makes the state and event streams of the screens and view models (RxJava subjects underneath),
 * the throttled click streams of their views, and adds subscriptions to dispose bags.
 */
object LiveDataFactory {

    // State: keeps the latest value

    @JvmStatic
    fun <T> create(): MutableState<T> = MutableState()

    /**
     * Every one-argument form below builds the same MutableState(initial). Only the names differ,
     * and initial can never be null.
     */
    @JvmStatic
    fun <T> create(initial: T & Any): MutableState<T> = MutableState(initial)

    /**
     * Same as create(initial).
     */
    @JvmStatic
    fun <T> createDefault(initial: T & Any): MutableState<T> = MutableState(initial)

    /**
     * Despite its name, this makes a state, not an EventSubject.
     */
    @JvmStatic
    fun <T> createEventDefault(initial: T & Any): MutableState<T> = MutableState(initial)

    @JvmStatic
    fun <T> createWithDefault(initial: T & Any): MutableState<T> = MutableState(initial)

    @JvmStatic
    fun <T> createWithValue(initial: T & Any): MutableState<T> = MutableState(initial)

    /**
     * Same as create().
     */
    @JvmStatic
    fun <T> createState(): MutableState<T> = MutableState()

    @JvmStatic
    fun <T> createState(initial: T & Any): MutableState<T> = MutableState(initial)

    /**
     * Same as create().
     */
    @JvmStatic
    fun <T> createEmptyState(): MutableState<T> = MutableState()

    /**
     * Same as create().
     */
    @JvmStatic
    fun <T> emptyState(): MutableState<T> = MutableState()

    /**
     * Same as create().
     */
    @JvmStatic
    fun <T> createValueSubject(): MutableState<T> = MutableState()

    @JvmStatic
    fun <T> state(): MutableState<T> = MutableState()

    @JvmStatic
    fun <T> stateOf(initial: T & Any): MutableState<T> = MutableState(initial)

    @JvmStatic
    fun <T> subjectOf(initial: T & Any): MutableState<T> = MutableState(initial)

    /**
     * Same as create().
     */
    @JvmStatic
    fun <T> newState(): MutableState<T> = MutableState()

    @JvmStatic
    fun <T> behaviorOf(initial: T & Any): MutableState<T> = MutableState(initial)

    /**
     * Same as create().
     */
    @JvmStatic
    fun <T> emptyBehavior(): MutableState<T> = MutableState()

    @JvmStatic
    fun <T> createStateSubject(): MutableState<T> = MutableState()

    /**
     * Unlike the others, this is a plain BehaviorSubject, not a MutableState. A subscriber gets
     * the latest value, and null cannot be sent.
     */
    @JvmStatic
    fun <T> mutableState(): BehaviorSubject<T & Any> = BehaviorSubject.create()

    /**
     * Each subscriber receives initial at once until a newer value is sent.
     */
    @JvmStatic
    fun <T> mutableState(initial: T & Any): BehaviorSubject<T & Any> = BehaviorSubject.createDefault(initial)

    // Events: keep no value once delivered

    /** An event sent before anyone subscribes is kept for the first subscriber (a model handed to a screen). */
    @JvmStatic
    fun <T> createEvent(): EventSubject<T> = EventSubject(keepsUntaken = true)

    /**
     * Built like createPublishEvent. Of these factories, only createEvent passes keepsUntaken =
     * true.
     */
    @JvmStatic
    fun <T> createEventSubject(): EventSubject<T> = EventSubject()

    @JvmStatic
    fun <T> createSubject(): EventSubject<T> = EventSubject()

    @JvmStatic
    fun <T> createPublish(): EventSubject<T> = EventSubject()

    /** Drops an event nobody listens to. */
    @JvmStatic
    fun <T> createPublishEvent(): EventSubject<T> = EventSubject()

    /**
     * This emptySubject makes a MutableState, while the top-level app.util.emptySubject makes an
     * EventSubject. Which one is called depends on the call site.
     */
    @JvmStatic
    fun <T> emptySubject(): MutableState<T> = MutableState()

    @JvmStatic
    fun <T> subject(): EventSubject<T> = EventSubject()

    @JvmStatic
    fun <T> event(): EventSubject<T> = EventSubject()

    @JvmStatic
    fun <T> newEvent(): EventSubject<T> = EventSubject()

    /** Holds the last message a screen was sent (a state, so the latest one can be read back). */
    @JvmStatic
    fun messageSubject(): MutableState<Any?> = MutableState()

    /**
     * A plain PublishSubject: a subscriber gets only the items sent after it subscribed, and null
     * cannot be sent.
     */
    @JvmStatic
    fun <T> eventSubject(): PublishSubject<T & Any> = PublishSubject.create()

    // Clicks

    /** Clicks on [view], letting through the first of each [windowMillis] window. */
    @JvmStatic
    fun throttleClicks(view: View, windowMillis: Long = 500L): Observable<Unit> =
        Observable.create<Unit> { emitter ->
            view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
            // setOnClickListener replaces any listener the view had, and disposing clears it, so a
            // view carries one click stream at a time. With 500 ms, taps at 0, 300 and 600 ms let
            // the first and third through.
            emitter.setCancellable { view.setOnClickListener(null) }
        }.throttleFirst(windowMillis, TimeUnit.MILLISECONDS)

    /**
     * Same as throttleClicks, with an explicit window.
     */
    @JvmStatic
    fun throttleClick(view: View, windowMillis: Long): Observable<Unit> = throttleClicks(view, windowMillis)

    /**
     * Same as throttleClicks, with an explicit window.
     */
    @JvmStatic
    fun throttledClicks(view: View, windowMillis: Long): Observable<Unit> = throttleClicks(view, windowMillis)

    /**
     * Same as throttleClicks, with an explicit window.
     */
    @JvmStatic
    fun clicks(view: View, windowMillis: Long): Observable<Unit> = throttleClicks(view, windowMillis)

    /** Runs [action] on each throttled click of [view] until [bag] is disposed. */
    @JvmStatic
    fun throttleClick(view: View, bag: DisposeBag?, action: () -> Unit) {
        // The window stays at its 500 ms default.
        throttleClicks(view).subscribe { action() }.addTo(bag)
    }

    /**
     * Runs [action] with the view on each throttled click of [view] until [bag] is disposed;
     * [defaults] is the default-argument mask of the call (the throttle window keeps its default).
     */
    @JvmStatic
    fun bind(view: View, bag: DisposeBag?, action: io.reactivex.rxjava3.functions.Consumer<View>, defaults: Int) {
        // defaults is never read, so the window is always 500 ms. The action gets the same view it
        // was bound to.
        throttleClicks(view).subscribe { action.accept(view) }.addTo(bag)
    }

    // Disposal

    @JvmStatic
    fun addDisposable(disposable: Disposable, bag: DisposeBag?) {
        // With a null bag, nothing here keeps the subscription for disposal.
        disposable.addTo(bag)
    }

    @JvmStatic
    fun addToDisposeBag(disposable: Disposable, bag: DisposeBag?) {
        // Same as addDisposable.
        disposable.addTo(bag)
    }
}
