package app.listeners2

import app.binding.ActivityChangeDisplayFontSizeBinding
import app.functional.IoConsumer

/**
 * Applies view-model output to the font size screen by mode. Mode 0 moves secondSlider to the
 * given Float value. Any other mode resizes avatarImage from a width and height pair of Floats.
 */
class FontSizeValueBinder(
    private val binding: ActivityChangeDisplayFontSizeBinding,
    private val mode: Int,
) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val sizeIndex = value as Float
                with(binding.secondSlider) {
                    this.value = sizeIndex
                }
            }

            else -> {
                val (thumbWidth, thumbHeight) = value as Pair<Float, Float>
                // Each Float is cut to an Int, and the params are assigned back so the new size
                // takes effect.
                with(binding.avatarImage.layoutParams) {
                    width = thumbWidth.toInt()
                    height = thumbHeight.toInt()
                    binding.avatarImage.layoutParams = this
                }
            }
        }

    }
}
