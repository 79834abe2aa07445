package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds two sliders plus their icons, an avatar, a caption, a message and a confirm button under a
 * LinearLayout root.
 */
public final class SliderBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView leftIcon;

  @NonNull public final ImageView rightIcon;

  @NonNull public final Slider firstSlider;

  @NonNull public final Slider secondSlider;

  @NonNull public final ImageView thumbImage;

  @NonNull public final SimpleDraweeView avatarImage;

  @NonNull public final ImageView arrowImage;

  @NonNull public final ImageView closeImage;

  @NonNull public final MaterialTextView captionText;

  @NonNull public final MaterialButton confirmButton;

  @NonNull public final MaterialTextView messageText;

  /**
   * Twelve arguments, several of the same type (ImageView, Slider, MaterialTextView). Keep their
   * order in step with the fields.
   */
  public SliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull Slider firstSlider, @NonNull Slider secondSlider,
      @NonNull ImageView thumbImage, @NonNull SimpleDraweeView avatarImage,
      @NonNull ImageView arrowImage, @NonNull ImageView closeImage,
      @NonNull MaterialTextView captionText, @NonNull MaterialButton confirmButton,
      @NonNull MaterialTextView messageText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstSlider = firstSlider;
    this.secondSlider = secondSlider;
    this.thumbImage = thumbImage;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.captionText = captionText;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
