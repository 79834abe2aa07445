package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for an image with a text label. */
public final class ImageTextItemBinding implements ViewBinding {

  /**
   * The image is a SimpleDraweeView, so loading goes through that library's image pipeline rather
   * than plain ImageView calls.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final SimpleDraweeView iconImage;
  @NonNull public final MaterialTextView titleText;

  /**
   * Views are kept exactly as passed; nothing is checked here.
   */
  public ImageTextItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView iconImage,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root layout passed to the constructor.
    return rootView;
  }
}
