/*
 * Wraps a Cancellable and runs its cancel at most once; a null slot marks the disposed state.
 */
package app.disposable;

import exceptions.InputCallback;
import plugins.Plugins;
import app.functional.Cancellable;
import reactive.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionDisposable extends AtomicReference<Cancellable> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    public SubscriptionDisposable(Cancellable run) {
        super(run);
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet(null) lets only one of several racing callers obtain the Cancellable, so
            // cancel never runs twice. The earlier get() check just skips the atomic write when
            // the object is already disposed.
            Cancellable c = getAndSet(null);
            if (c != null) {
                try {
                    c.cancel();
                } catch (Throwable ex) {
                    InputCallback.reportError(ex);
                    Plugins.onError(ex);
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
