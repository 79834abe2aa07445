package app.state

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A stream of one-off events (clicks, navigation, messages): an RxJava PublishSubject underneath,
 * with the same writing names as [MutableState]; it keeps no value once delivered. When
 * [keepsUntaken], an event sent while nobody listens is kept and handed to the next subscriber
 * only, so it is never replayed to a later one.
 */
class EventSubject<T>(private val keepsUntaken: Boolean = false) : MutableState<T>(PublishSubject.create<T & Any>()) {

    private var untaken: T? = null

    override fun onNext(t: T & Any) {
        // Only one untaken event is held; a second one sent before anyone subscribes replaces the
        // first.
        if (keepsUntaken && !hasObservers()) untaken = t else super.onNext(t)
    }

    override fun subscribeActual(observer: Observer<in T & Any>) {
        super.subscribeActual(observer)
        // The event is cleared before delivery, so only this subscriber receives it.
        untaken?.let { untaken = null; super.onNext(it) }
    }
}
