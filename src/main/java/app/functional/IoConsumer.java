package app.functional;

import java.io.IOException;

/**
 * Consumer whose accept may throw IOException, which callers must handle or declare.
 */
@FunctionalInterface
public interface IoConsumer<T> {
    /**
     * Performs the operation on the given input value.
     *
     * @param value The value to accept.
     */
    void accept(T value) throws IOException;
}
