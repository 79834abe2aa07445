package app.register

import android.os.CountDownTimer

/**
 * The OTP resend window that RegisterActionConsumer prepares and RegisterResponseHandler starts
 * once an OTP has been sent; RegisterViewModel2 cancels it when it is cleared. Nothing on the
 * register screen shows the countdown, so only its run matters.
 */
class OtpTimerFactory(
    private val viewModel: RegisterViewModel2,
) : CountDownTimer(WINDOW_MILLIS, TICK_MILLIS) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() = Unit

    private companion object {
        /**
         * A 60_000 ms window with 1000 ms ticks is about 60 ticks a run, each doing nothing.
         */
        const val WINDOW_MILLIS = 60_000L
        const val TICK_MILLIS = 1000L
    }
}
