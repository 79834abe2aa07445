/*
 * Generic interface with no methods of its own, nesting a Supplier-receiving callback.
 */
package app.holders;

public interface ProviderHost<T> {
    interface ProviderReceiver<T> {
        void receive(Supplier<T> provider);
    }
}
