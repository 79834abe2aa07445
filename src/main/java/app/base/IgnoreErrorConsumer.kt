package app.base

/** Error consumer that drops the error without handling it. */
object IgnoreErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    /**
     * Intentionally empty, so errors end here without reaching any handler.
     */
    override fun accept(value: Throwable) {
    }
}
