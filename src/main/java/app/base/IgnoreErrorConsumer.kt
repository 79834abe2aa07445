package app.base

/** Error consumer that drops the error without handling it. */
object IgnoreErrorConsumer : B6.c_2<Throwable> {
    /**
     * Intentionally empty, so errors end here without reaching any handler.
     */
    override fun accept(value: Throwable) {
    }
}
