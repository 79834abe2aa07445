/*
 * Inflates linear_image_item and keeps its LinearLayout root with one SimpleDraweeView found by
 * R.id.image; both inflate overloads route through bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class LinearImageItemBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout rootView;

  /**
   * No checks here; bind is the path that guarantees image sits under rootView.
   */
  public LinearImageItemBinding(@NonNull LinearLayout rootView,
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
  public static LinearImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the root and supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply LayoutParams while inflate still
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.linear_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // Casting throws ClassCastException when the root is not a LinearLayout.
      return new LinearImageItemBinding((LinearLayout) rootView, image);
    }
    // With a single lookup, reaching this line always means R.id.image was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
