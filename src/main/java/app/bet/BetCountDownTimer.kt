package app.bet

import android.os.CountDownTimer

/**
 * Runs until the server's next update of the bet-one master data (draw dates, pools, limits), then
 * loads it again so the screen never offers a draw that has closed.
 */
class BetCountDownTimer(
    private val viewModel: BetViewModel,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, TICK_MILLIS) {

    // The screen shows no countdown; only the end of the wait matters.
    override fun onTick(millisUntilFinished: Long) = Unit

    /**
     * Fires once, when millisInFuture has passed after start().
     */
    override fun onFinish() {
        viewModel.fetchBetData(false)
    }

    private companion object {
        /**
         * One-second ticks. onTick does nothing, so this only sets how often the timer wakes.
         */
        const val TICK_MILLIS = 1000L
    }
}
