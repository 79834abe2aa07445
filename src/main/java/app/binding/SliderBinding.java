/*
 * Binds the slider layout, a LinearLayout with five ImageViews, two Material Sliders, a
 * SimpleDraweeView, a caption, a message text and a confirm button. bind requires all eleven
 * children in a fixed order and throws naming the first one missing. The constructor stores each
 * view under its own name and the first slider also as fontSizeSlider, so listeners or values set
 * through either name reach one Slider.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class SliderBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView leftIcon;

  @NonNull public final ImageView rightIcon;

  /**
   * Also reachable as fontSizeSlider; both fields hold the same Slider.
   */
  @NonNull public final Slider firstSlider;

  /**
   * Has no second name.
   */
  @NonNull public final Slider secondSlider;

  @NonNull public final ImageView thumbImage;

  @NonNull public final SimpleDraweeView avatarImage;

  @NonNull public final ImageView arrowImage;

  @NonNull public final ImageView closeImage;

  @NonNull public final MaterialTextView captionText;

  @NonNull public final MaterialButton confirmButton;

  @NonNull public final MaterialTextView messageText;


  /** The constructor argument firstSlider, under the name its callers use. */
  @NonNull public final Slider fontSizeSlider;
  /**
   * bind calls this with the arguments in lookup order; the long parameter list must keep that
   * order.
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
    // Only the first slider gets an alias.
    this.fontSizeSlider = firstSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SliderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, for the message after the block.
    int id;
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // A missing first slider is reported under the id name firstSlider, not as fontSizeSlider.
      id = R.id.firstSlider;
      Slider firstSlider = ViewBindings.findChildViewById(rootView, id);
      if (firstSlider == null) {
        break missingId;
      }

      id = R.id.secondSlider;
      Slider secondSlider = ViewBindings.findChildViewById(rootView, id);
      if (secondSlider == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.captionText;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The LinearLayout cast of the root is checked only after all eleven lookups succeed.
      return new SliderBinding((LinearLayout) rootView, leftIcon, rightIcon, firstSlider, secondSlider, thumbImage, avatarImage, arrowImage, closeImage, captionText, confirmButton, messageText);
    }
    // For example, with closeImage absent, the seven lookups before it succeed, the break leaves
    // id at R.id.closeImage, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
