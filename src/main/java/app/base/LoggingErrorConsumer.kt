/*
 * Accepts a stream's error and does nothing with it.
 */
package app.base

object LoggingErrorConsumer: io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
