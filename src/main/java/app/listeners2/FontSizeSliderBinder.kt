package app.listeners2

import app.binding.ActivityChangeDisplayFontSizeBinding
import app.functional.IoConsumer
import com.evneren.togel4d.module.main.model.FontDisplaySizeModel

/**
 * Applies view-model output to the font size screen, choosing the branch by mode. Mode 0 takes a
 * FontDisplaySizeModel and sets the lower, upper and step bounds of both sliders. Any other mode
 * takes a width and height pair and resizes thumbImage.
 */
class FontSizeSliderBinder(
    private val binding: ActivityChangeDisplayFontSizeBinding,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val model = value as FontDisplaySizeModel

                // The model's loop values drive secondSlider and its interval values drive
                // firstSlider.
                with(binding.secondSlider) {
                    valueFrom = model.minLoops
                    valueTo = model.loops
                    stepSize = model.loopsStep
                }

                with(binding.firstSlider) {
                    valueFrom = model.minIntervals
                    valueTo = model.intervals
                    stepSize = model.intervalsStep
                }
            }

            else -> {
                // Any other mode expects a Pair of Floats. Each value is cut to an Int, so 48.9
                // becomes 48.
                val (maxWidth, maxHeight) = value as Pair<Float, Float>
                with(binding.thumbImage.layoutParams) {
                    width = maxWidth.toInt()
                    height = maxHeight.toInt()
                    // Assigning the params back, instead of only changing their fields, is what
                    // makes the view lay itself out again at the new size.
                    binding.thumbImage.layoutParams = this
                }
            }
        }

    }
}
