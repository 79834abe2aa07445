/*
 * Applies font and display size changes by kind. Kind 0 raises the font size by one step, and any
 * other kind takes a display slider value, rounds it and rescales the sample sizes.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.math.RoundingMode

class FontScaleHandler(val owner: FontSizeViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                value as Unit
                val model = owner
                val fontSizeState = model.fontSize
                val modelState = model.fontSizeModel
                val fontSizeValue = fontSizeState.value

                // With fontMax 1.1 and step 0.05, a size of 1.0 becomes 1.05 while 1.1 stays. With
                // no size model the limit is 0, so nothing grows.
                if (fontSizeValue != null && fontSizeValue < (modelState.value?.fontMax ?: 0f))
                    model.savedFontSize.value = fontSizeValue + (modelState.value?.fontStep ?: 0f)
            }

            else -> {
                // Rounded half up to two places, so 1.046 becomes 1.05.
                val scaleFactor: Float = BigDecimal((value as Float).toDouble())
                    .setScale(2, RoundingMode.HALF_UP).toFloat()

                val model = owner
                val displayScaleState = model.displayScale
                val baseSpacingState = model.baseSpacing

                displayScaleState.value = scaleFactor
                val metricsState = model.baseDisplayMetrics
                // Each side falls back to 1 when its base is unset, which makes the result the
                // scale itself; a base of (200, 100) at 1.05 gives (210, 105).
                model.scaledSpacing.value = Pair(
                    (metricsState.value?.first
                        ?: 1f) * scaleFactor, // Default to 1f if base display metrics are not available
                    (metricsState.value?.second
                        ?: 1f) * scaleFactor  // Default to 1f if base display metrics are not available
                )

                val baseSpacingValue = baseSpacingState.value
                model.scaledDisplayMetrics.value = Pair(
                    (baseSpacingValue?.first ?: 1f) * scaleFactor,
                    (baseSpacingValue?.second ?: 1f) * scaleFactor
                )
            }
        }
    }
}
