package app.affiliate

import android.content.res.Resources
import kotlin.math.roundToInt

/** Screen-size helper that the base screens get from Koin: turns density-independent pixels into pixels. */
class AuthRepository {

    /**
     * Uses the system display density. For example, 10 dp at density 2.75 is 27.5, which rounds to
     * 28.
     */
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
