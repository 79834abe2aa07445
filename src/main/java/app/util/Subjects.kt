package app.util

import app.state.EventSubject
import app.state.MutableState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

// The subject factories under the names the screens and view models call them by; each one makes
// a state (keeps its latest value) or an event stream (keeps none).

fun <T> behaviorSubject(): BehaviorSubject<T & Any> = BehaviorSubject.create()

/**
 * Each subscriber receives initial at once until a newer value is sent.
 */
fun <T> behaviorSubjectOf(initial: T & Any): BehaviorSubject<T & Any> = BehaviorSubject.createDefault(initial)

/**
 * Same as behaviorSubjectOf.
 */
fun <T> behaviorSubjectWithDefault(initial: T & Any): BehaviorSubject<T & Any> = BehaviorSubject.createDefault(initial)

/**
 * Holds no value until the first one is sent, so an early subscriber gets nothing at first.
 */
fun <T> createBehaviorSubject(): BehaviorSubject<T & Any> = BehaviorSubject.create()

/**
 * Same as behaviorSubjectOf.
 */
fun <T> createBehaviorSubject(initial: T & Any): BehaviorSubject<T & Any> = BehaviorSubject.createDefault(initial)

/**
 * Items sent before a subscriber arrives are not replayed to it.
 */
fun <T> publishSubject(): PublishSubject<T & Any> = PublishSubject.create()

fun <T> createPublishSubject(): PublishSubject<T & Any> = PublishSubject.create()

/**
 * Same as LiveDataFactory.create(), not the BehaviorSubject-returning
 * LiveDataFactory.mutableState().
 */
fun <T> mutableState(): MutableState<T> = MutableState()

fun <T> mutableState(initial: T & Any): MutableState<T> = MutableState(initial)

fun <T> createState(): MutableState<T> = MutableState()

fun <T> createStateWith(initial: T & Any): MutableState<T> = MutableState(initial)

fun <T> createStateWithDefault(initial: T & Any): MutableState<T> = MutableState(initial)

/**
 * Despite the word "Subject", this returns a MutableState.
 */
fun <T> createSubjectWithDefault(initial: T & Any): MutableState<T> = MutableState(initial)

/**
 * Despite the word "Subject", this returns a MutableState.
 */
fun <T> createDefaultSubject(initial: T & Any): MutableState<T> = MutableState(initial)

fun <T> createStateSubject(): MutableState<T> = MutableState()

fun <T> createValueSubject(): MutableState<T> = MutableState()

fun <T> emptyStateSubject(): MutableState<T> = MutableState()

fun <T> stateSubjectOf(initial: T & Any): MutableState<T> = MutableState(initial)

fun <T> subjectOf(initial: T & Any): MutableState<T> = MutableState(initial)

fun <T> state(): MutableState<T> = MutableState()

/**
 * Built like LiveDataFactory.createPublishEvent. Only LiveDataFactory.createEvent keeps an event
 * for its first subscriber.
 */
fun <T> createSubject(): EventSubject<T> = EventSubject()

fun <T> createEventSubject(): EventSubject<T> = EventSubject()

fun <T> eventSubject(): EventSubject<T> = EventSubject()

/**
 * This emptySubject makes an EventSubject, while LiveDataFactory.emptySubject makes a
 * MutableState.
 */
fun <T> emptySubject(): EventSubject<T> = EventSubject()

fun <T> event(): EventSubject<T> = EventSubject()

/** Does the upstream work on the io scheduler. */
fun <T : Any> Observable<T>.subscribeOnBackground(): Observable<T> = subscribeOn(Schedulers.io())

/** Does the upstream work on the io scheduler and hands each item to [onNext] on the main thread. */
fun <T : Any> Observable<T>.subscribeOnBackground(onNext: (T) -> Unit): Disposable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)
