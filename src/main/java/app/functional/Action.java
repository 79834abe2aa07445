package app.functional;

/**
 * Argument-free, result-free callback; a lambda or method reference can implement it.
 */
@FunctionalInterface
public interface Action {
  /** The actual action to perform. */
  void run();
}
