package app.state

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * A stream that keeps its latest value, for view-model state: an RxJava BehaviorSubject underneath,
 * under the names the screens and view models use for reading and writing it.
 */
open class MutableState<T> protected constructor(private val subject: Subject<T & Any>) : Subject<T & Any>() {

    /**
     * There is no initial value, so value stays null until the first emission.
     */
    constructor() : this(BehaviorSubject.create<T & Any>())

    constructor(initial: T & Any) : this(BehaviorSubject.createDefault<T & Any>(initial))

    /** The latest value, or null when nothing was emitted yet (always null for an event stream). */
    @get:JvmName("currentValueOrNull")
    @set:JvmName("setCurrentValue")
    var value: T?
        get() = (subject as? BehaviorSubject<T & Any>)?.value
        set(newValue) = onNext(newValue!!)

    /**
     * getValue, current, latest, currentValue and get all return the same value; emit through
     * accept all call onNext.
     */
    fun getValue(): T? = value

    fun current(): T? = value

    fun latest(): T? = value

    fun currentValue(): T? = value

    fun get(): T? = value

    fun emit(newValue: T & Any) = onNext(newValue)

    fun post(newValue: T & Any) = onNext(newValue)

    fun set(newValue: T & Any) = onNext(newValue)

    fun update(newValue: T & Any) = onNext(newValue)

    fun write(newValue: T & Any) = onNext(newValue)

    fun accept(newValue: T & Any) = onNext(newValue)

    /**
     * EventSubject's untaken check relies on this reading the inner subject.
     */
    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    /**
     * Subscribers attach to the inner subject, so a BehaviorSubject replays its latest value to
     * each of them.
     */
    override fun subscribeActual(observer: Observer<in T & Any>) = subject.subscribe(observer)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T & Any) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()
}
