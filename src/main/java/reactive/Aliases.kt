package reactive

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias Observable<T> = io.reactivex.rxjava3.core.Observable<T>
/**
 * ValueConsumer is RxJava's Consumer, whose accept may throw any Throwable.
 */
typealias ValueConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
