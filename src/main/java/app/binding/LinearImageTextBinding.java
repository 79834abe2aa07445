package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a LinearLayout row with an image followed by a text.
 */
public final class LinearImageTextBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the root, image and text exactly as passed.
   */
  public LinearImageTextBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
