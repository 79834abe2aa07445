/*
 * Kind 0 sets up the size screen: it fixes the limits and steps, then loads the stored font size
 * and display scale into both their saved and current states. Any other kind steps the display
 * scale down.
 */
package app.home2

import com.evneren.togel4d.module.main.model.FontDisplaySizeModel
import io.reactivex.rxjava3.functions.Consumer

class FontSizeConfigHandler(val owner: FontSizeViewModel, val kind: Int) : Consumer<Unit> {
    override fun accept(value: Unit) {
        when (kind) {
            0 -> {
                owner.fontSizeModel.value = FontDisplaySizeModel(0.9f, 1.1f, 0.9f, 1.1f, 0.05f, 0.05f)
                val sessionManager = owner.sessionManager

                owner.savedFontSize.value = sessionManager.getFontSize()
                owner.fontSize.value = sessionManager.getFontSize()
                owner.savedDisplayScale.value = sessionManager.getDisplayScale()
                owner.displayScale.value = sessionManager.getDisplayScale()
            }

            else -> {
                val scaleState = owner.displayScale
                val modelState = owner.fontSizeModel
                val scaleValue = scaleState.value

                if (scaleValue != null && scaleValue > (modelState.value?.displayMin ?: 0f))
                    // With displayMin 0.9 and step 0.05, a scale of 1.0 becomes 0.95, and a scale
                    // already at 0.9 stays.
                    owner.savedDisplayScale.value = scaleValue - (modelState.value?.displayStep ?: 0f)
            }
        }
    }
}
