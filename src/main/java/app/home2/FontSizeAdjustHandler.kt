/*
 * Kind 0 steps the font size down and any other kind steps the display scale up, each only while
 * the value is inside the size model's limit.
 */
package app.home2

import io.reactivex.rxjava3.functions.Consumer

class FontSizeAdjustHandler(val owner: FontSizeViewModel, val kind: Int) : Consumer<Unit> {
    override fun accept(value: Unit) {
        when (kind) {
            0 -> {
                val model = owner
                val fontSizeState = model.fontSize
                val modelState = model.fontSizeModel
                val fontSizeValue = fontSizeState.value

                // Only savedFontSize is written here, and fontSize keeps its value. Without a size
                // model the step is 0, so the value is written back unchanged.
                if (fontSizeValue != null && fontSizeValue > (modelState.value?.fontMin ?: 0f))
                    model.savedFontSize.value = fontSizeValue - (modelState.value?.fontStep ?: 0f)
            }

            else -> {
                val model = owner
                val scaleState = model.displayScale
                val modelState = model.fontSizeModel
                val scaleValue = scaleState.value

                if (scaleValue != null && scaleValue < (modelState.value?.displayMax ?: 0f))
                    model.savedDisplayScale.value = scaleValue + (modelState.value?.displayStep ?: 0f)
            }
        }
    }
}
