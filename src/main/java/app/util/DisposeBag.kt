package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Collects subscriptions so that they end together. Built with a lifecycle owner and an event,
 * the bag disposes itself when the owner reaches that event (e.g. ON_DESTROY).
 */
open class DisposeBag() : Disposable {

    /**
     * Once this is disposed, anything added later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    constructor(owner: LifecycleOwner, event: Lifecycle.Event) : this() {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, current: Lifecycle.Event) {
                if (current == event) {
                    // The observer removes itself first, so the bag reacts to the event only once
                    // and the lifecycle stops holding the bag.
                    source.lifecycle.removeObserver(this)
                    dispose()
                }
            }
        })
    }

    /**
     * Returns false when the bag is already disposed, and the added disposable is then disposed at
     * once.
     */
    fun add(disposable: Disposable): Boolean = disposables.add(disposable)

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}

/** Adds this subscription to [bag]; with no bag it stays alive on its own. */
fun <D : Disposable> D.addTo(bag: DisposeBag?): D {
    // With a null bag, the subscription is returned untouched and nothing here will dispose it.
    bag?.add(this)
    return this
}
