/*
 * Collects Disposable objects so they can be disposed together, and once disposed it rejects new
 * additions by disposing them at once. A volatile flag gives lock-free fast paths, while the
 * lazily created list is read and changed only under the instance's monitor. Disposal failures are
 * reported one by one and rethrown only after every entry has been tried.
 */
package app.disposable;

import exceptions.CompositeException;
import exceptions.InputCallback;
import observers.ResourceDisposable;
import util.Exceptions;
import reactive.Disposable;
import reactive.DisposableContainer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Guarded by this.
     */
    public LinkedList disposables;

    /**
     * Set to true once, inside the lock, and never reset; it is read without the lock so calls
     * after disposal can return early.
     */
    public volatile boolean disposed;

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        List list;
        synchronized(this) {
            // Rechecked under the lock because another thread may have disposed between the
            // unlocked check and taking the monitor.
            if (disposed) {
                return;
            }
            disposed = true;
            list = disposables;
            // The list is detached and nulled inside the lock, so its entries are disposed outside
            // the lock, and concurrent add calls see disposed and dispose their own argument
            // instead.
            disposables = null;
        }
        // 如果list不为null，则遍历列表并销毁所有对象
        if (list != null) {
            List<Throwable> errors = null;
            for(Object o : list) {
                try {
                    ((Disposable) o).dispose();
                }
                catch(Throwable ex) {
                    InputCallback.reportError(ex);
                    if(errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
            // 如果errors不为null，抛出CompositeException
            if(errors != null) {
                // A single failure goes through Exceptions.wrapOrThrow; two or more are bundled
                // into one CompositeException.
                if(errors.size() == 1) {
                    throw Exceptions.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean add(Disposable d) {
        if(!disposed) {
            synchronized(this) {
                if(!disposed) {
                    LinkedList a = disposables;
                    if(a == null) {
                        a = new LinkedList();
                        disposables = a;
                    }
                    a.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the new resource is disposed
        // here and not left open.
        d.dispose();
        return false;
    }

    @Override
    public final boolean delete(Disposable d) {
        if(disposed) {
            return false;
        }
        synchronized(this) {
            if(disposed) {
                return false;
            }

            LinkedList  a = disposables;
            if(a == null || !a.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean remove(Disposable d) {
        // delete only detaches d; remove also disposes it, and only when it was actually found in
        // the list.
        if(delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }
}
