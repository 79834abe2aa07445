/*
 * Generic interface whose single get method returns a value of type T.
 */
package app.holders;

public interface Supplier<T> {
    T get();
}
