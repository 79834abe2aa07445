/*
 * Binds the image_card layout, a ConstraintLayout holding one SimpleDraweeView with id image;
 * inflate creates the layout and bind finds the image and wraps both views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a single image in a ConstraintLayout. */
public final class ImageCardBinding implements ViewBinding {

  /**
   * bind casts the root to ConstraintLayout, so the layout must use one as its top view.
   */
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final SimpleDraweeView image;

  public ImageCardBinding(
      @NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflate makes the call return the card's own root, which bind expects;
    // attaching with a null parent throws.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing image breaks out with id still set to R.id.image, so the exception message names
    // that id.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      return new ImageCardBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
