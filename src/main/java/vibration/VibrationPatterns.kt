package vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * The key-press feedback of the custom keypads: a 10 ms one-shot at the device's default
 * strength, the same length the keypads use on releases before VibrationEffect.
 */
object VibrationPatterns {

    private const val KEY_PRESS_MILLIS = 10L

    /**
     * VibrationEffect only exists from API 26 (O), so callers on older releases must take another
     * path.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createEffect(): VibrationEffect =
        VibrationEffect.createOneShot(KEY_PRESS_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE)
}
