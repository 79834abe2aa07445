package streams

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
// A stream of throttled clicks.
typealias Stream = io.reactivex.rxjava3.core.Observable<Unit>
