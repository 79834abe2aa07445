package app.base

/**
 * Swallows every error so the stream's error path never throws.
 */
object LoggingErrorConsumer: B6.c_2<Throwable> {
    override fun accept(e: Throwable) {
    }
}
