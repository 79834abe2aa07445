/*
 * Turns a TextView's edits into an RxJava stream. Each subscriber gets its own TextWatcher. It
 * receives the current text at once and then the text after every change. Disposing the
 * subscription removes that watcher on the main thread through MainThreadDisposable.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The text of [view] after each change, starting with its current text.
 */
class TextChangesObservable(private val view: TextView) : Observable<CharSequence>() {

    override fun subscribeActual(observer: Observer<in CharSequence>) {
        val listener = Listener(view, observer)
        // The subscriber is handed its disposable before any value arrives, as the Observable
        // contract requires.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
        observer.onNext(view.text)
    }

    private class Listener(
        private val view: TextView,
        private val observer: Observer<in CharSequence>,
    ) : MainThreadDisposable(), TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Dropping changes once disposed covers edits that arrive before onDispose has removed
            // the watcher.
            if (!isDisposed) observer.onNext(s)
        }

        override fun afterTextChanged(s: Editable) = Unit

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }
    }
}
