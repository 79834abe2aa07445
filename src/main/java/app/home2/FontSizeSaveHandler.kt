/*
 * Kind 0 takes a font slider value, rounds it to two places and scales the base font sizes by it.
 * Any other kind stores the current font size and display scale and then emits saveRequest.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.math.RoundingMode
import app.prefs.putFloat

class FontSizeSaveHandler(val owner: FontSizeViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val scaleFactor: Float = BigDecimal((value as Float).toDouble())
                    .setScale(2, RoundingMode.HALF_UP).toFloat()

                val model = owner
                model.fontSize.value = scaleFactor
                val fontSizesState = model.baseFontSizes
                // A base of (14, 20) at 1.05 gives (14.7, 21.0); an unset base gives the scale
                // itself on both sides.
                model.scaledFontSizes.value = Pair(
                    (fontSizesState.value?.first
                        ?: 1f) * scaleFactor, // Default to 1f if base font size is not available
                    (fontSizesState.value?.second
                        ?: 1f) * scaleFactor  // Default to 1f if base font size is not available
                )
            }

            else -> {
                value as Unit
                val model = owner
                val sessionManager = model.sessionManager
                val fontSize = model.fontSize.value
                // Unset values are stored as 1, and saveRequest fires only after both values are
                // written.
                sessionManager.preferences.putFloat(fontSize ?: 1f, "FONT_SIZE")
                sessionManager.preferences.putFloat(model.displayScale.value ?: 1f, "DISPLAY_METRICS")
                model.saveRequest.emit(Unit)
            }
        }
    }
}
