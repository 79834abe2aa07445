package app.state

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A stream of one-off events (clicks, navigation, messages): an RxJava PublishSubject underneath,
 * with the same writing names as [MutableState]; it keeps no value.
 */
class EventSubject<T> : MutableState<T>(PublishSubject.create<T & Any>())
