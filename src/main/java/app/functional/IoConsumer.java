package app.functional;

import java.io.IOException;

/**
 * RxJava Consumer whose accept may throw IOException, which callers must handle or declare.
 */
@FunctionalInterface
public interface IoConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    /**
     * Performs the operation on the given input value.
     *
     * @param value The value to accept.
     */
    void accept(T value) throws IOException;
}
