/*
 * Binds the promotion_cover_item layout, a LinearLayout root around one SimpleDraweeView, through
 * inflate and bind; bind builds the binding only when the image view is found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a promotion cover: one image.
 */
public final class PromotionCoverItemBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final SimpleDraweeView image;

  public PromotionCoverItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.promotion_cover_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static PromotionCoverItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the throw below can name it after a break.
    int id;
    missingId: {
      id = R.id.image;
      // The result is cast to SimpleDraweeView on assignment; a view of another class under this
      // ID throws ClassCastException.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // Needs the root to be a LinearLayout for this cast.
      return new PromotionCoverItemBinding((LinearLayout) rootView, image);
    }
    // With only one lookup, the only ID that can reach this line is R.id.image; getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
