package app.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView

/**
 * The font and display size screen over its layout ([SliderBinding], R.layout.slider), under the
 * names the screen and its binders use: the font row is the first slider between the left and
 * right icons, the display row the second slider between the arrow and close icons; the thumb
 * image shows the scaled spacing, the avatar image the scaled display size.
 */
class ActivityChangeDisplayFontSizeBinding(val layout: SliderBinding) : ViewBinding {

    /**
     * Every getter reads the layout on each call. The two name sets point at the same views, so
     * fontSlider and firstSlider are one Slider.
     */
    val fontSlider: Slider get() = layout.firstSlider
    val displaySlider: Slider get() = layout.secondSlider
    val decreaseFontImageView: ImageView get() = layout.leftIcon
    val increaseFontImageView: ImageView get() = layout.rightIcon
    val decreaseDisplayImageView: ImageView get() = layout.arrowImage
    val increaseDisplayImageView: ImageView get() = layout.closeImage
    val iconImageView: ImageView get() = layout.thumbImage
    val imageView: SimpleDraweeView get() = layout.avatarImage
    val saveButton: MaterialButton get() = layout.confirmButton
    val messageText: MaterialTextView get() = layout.messageText

    // The layout's own names, as FontSizeSliderBinder and FontSizeValueBinder read them.
    val firstSlider: Slider get() = layout.firstSlider
    val secondSlider: Slider get() = layout.secondSlider
    val thumbImage: ImageView get() = layout.thumbImage
    val avatarImage: SimpleDraweeView get() = layout.avatarImage

    /**
     * The root is the slider layout's root; this binding adds no view of its own.
     */
    override fun getRoot(): View = layout.root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityChangeDisplayFontSizeBinding =
            ActivityChangeDisplayFontSizeBinding(SliderBinding.inflate(inflater))
    }
}
