package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/** Binding for a single image in a ConstraintLayout. */
public final class ImageCardBinding implements ViewBinding {

  /**
   * The root is a ConstraintLayout, unlike the LinearLayout roots of most bindings here.
   */
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final SimpleDraweeView image;

  /**
   * Both views are stored as passed.
   */
  public ImageCardBinding(
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
