/*
 * Inflates constraint_image_item and keeps its ConstraintLayout root plus one SimpleDraweeView
 * found by R.id.image; inflate delegates to bind, so both paths require that one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class ConstraintImageItemBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only bind checks that image belongs to rootView; the constructor stores whatever it gets.
   */
  public ConstraintImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind expects; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.constraint_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ConstraintImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // Throws ClassCastException if the inflated root is not a ConstraintLayout, before any
      // binding exists.
      return new ConstraintImageItemBinding((ConstraintLayout) rootView, image);
    }
    // Only one lookup precedes this, so the message always names R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
