/*
 * Single-slot Disposable holder whose slot is managed by DisposableHelper; it counts as disposed
 * once the slot holds the DISPOSED sentinel.
 */
package app.disposable;

import reactive.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ResettableDisposable extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
