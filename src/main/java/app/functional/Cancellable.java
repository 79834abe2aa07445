/*
 * Functional interface whose single void cancel method a lambda can implement.
 */
package app.functional;

@FunctionalInterface
public interface Cancellable {
  void cancel();
}
