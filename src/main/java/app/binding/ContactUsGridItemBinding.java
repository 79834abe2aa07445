/*
 * Gives typed access to a contact tile's image and label, either by inflating contact_us_grid_item
 * or by wrapping an already inflated view. inflate delegates to bind, which checks both child ids
 * before constructing, so a tile made through these factories always has both views set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a contact channel tile: icon and label.
 */
public final class ContactUsGridItemBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView; the binding stores it as found, and the image source is set by
   * whoever uses the tile.
   */
  @NonNull public final SimpleDraweeView image;

  @NonNull public final MaterialTextView label;

  public ContactUsGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps inflating and attaching as two
    // steps. bind runs on the same root either way, so attaching does not change which views are
    // found.
    View root = inflater.inflate(R.layout.contact_us_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ContactUsGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // given root is not a LinearLayout.
      return new ContactUsGridItemBinding((LinearLayout) rootView, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
