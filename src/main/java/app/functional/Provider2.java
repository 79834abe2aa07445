/*
 * Functional interface whose single no-argument get method returns a T.
 */
package app.functional;

@FunctionalInterface
public interface Provider2<T> {

    T get();
}
