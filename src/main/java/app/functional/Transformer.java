package app.functional;

/**
 * Interface for representing functions used for transforming object(s).
 *
 * <p>This is equivalent to the Java8 {@code java.util.function.Function} interface.
 */
@FunctionalInterface
public interface Transformer<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    /**
     * Transforms a value of type {@code T} to a new value.
     *
     * @param value value to transform.
     * @return transformed value.
     */
    R apply(T value);
}
