package app.view

import android.view.View
import android.os.Looper
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * This class provides a functionality to observe the click events of a View (e.g. [View] and its subclasses) using RxJava.
 * When subscribed to, it sets up an Observable that emits an [Unit] event on click.
 * If not called on the main thread, it returns immediately.
 */
class ViewClickObservable(val view: View) : Observable<Unit>() {
    /**
     * This method is responsible for establishing the connection between the observer and the observable.
     * Checks if the main thread is used, if not, it returns immediately.
     * Initialises a [ViewClickListener] that notifies the observer when a click event is detected.
     * Sets the click listener on the view after initialisation.
     * @param observer The observer that observes the click event.
     */
    override fun subscribeActual(observer: Observer<in Unit>) {
        // Returns before any listener is set, so the view is never touched off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposable.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread"))
            return
        }

        val viewClickListener = ViewClickListener(view, observer)
        // The observer gets the disposable before the listener is set, so it can dispose before
        // any click arrives.
        observer.onSubscribe(viewClickListener)
        // Replaces any click listener already on the view; a later subscriber silently takes over
        // from this one.
        view.setOnClickListener(viewClickListener)
    }

    /**
     * A nested class representing the listener for click events. It waits for the click, then notifies the [observer].
     * Whenever the click event is triggered, it notifies the observer as long as the operation has not been disposed.
     * It also offers a method to dispose the listener, which sets the click listener to null.
     */
    class ViewClickListener(val view: View, val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener {

        override fun onDispose() {
            // Clears the view's listener even if another subscriber has set its own since.
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            // A click after disposal but before the listener is cleared emits nothing.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
