/*
 * Binds the pool_item layout: a SimpleDraweeView, two MaterialTextViews and an ImageView under a
 * LinearLayout root. inflate hands the root to bind, which finds the four views in order and
 * builds the binding only when all exist. The binding holds final references and does no loading
 * or formatting itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a pool row: the pool image, its index, a state icon and the draw date.
 */
public final class PoolItemBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * A SimpleDraweeView from the Fresco library; the binding only holds the reference and loads no
   * image.
   */
  @NonNull public final SimpleDraweeView image;

  @NonNull public final MaterialTextView indexText;

  @NonNull public final ImageView icon;

  @NonNull public final MaterialTextView dateText;

  public PoolItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image,
      @NonNull MaterialTextView indexText,
      @NonNull ImageView icon,
      @NonNull MaterialTextView dateText) {
    this.rootView = rootView;
    this.image = image;
    this.indexText = indexText;
    this.icon = icon;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own root; parent only provides layout
    // params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.pool_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static PoolItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and is left as is on a break, so the throw below
    // names the view not found.
    int id;
    missingId: {
      id = R.id.image;
      // The generic result is cast to the local's type, so a view of another class under this ID
      // throws ClassCastException, not the missing-view error.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.indexText;
      MaterialTextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new PoolItemBinding((LinearLayout) rootView, image, indexText, icon, dateText);
    }
    // Example: if indexText is absent, image is found first, id then holds R.id.indexText, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
