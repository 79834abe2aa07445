/*
 * Defers producing a component value until get, where the fixed kind chooses between wrapping a
 * container and returning a registrar.
 */
package app.installation;

import app.holders.Supplier;

import com.google.firebase.components.ComponentRegistrar;

import app.components.ComponentContainer;
import app.instances.FirebaseComponentInstance;

/** Supplies a new instance built from the container (kind 0) or else the registrar itself. */
public final class LazyComponentProvider implements Supplier {

    public final int kind;
    public final Object source;

    public LazyComponentProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        if (kind == 0) {
            // Builds a new instance on every call; a source of the wrong type fails here with
            // ClassCastException, not at construction.
            return new FirebaseComponentInstance((ComponentContainer) source);
        } else {
            return (ComponentRegistrar) source;
        }
    }
}
