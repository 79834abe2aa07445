/*
 * Binds the image_text_item layout, a LinearLayout with a SimpleDraweeView icon and a title text,
 * for code that shows an image with a label. inflate creates the view, bind finds both children by
 * id, and the constructor stores them as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for an image with a text label. */
public final class ImageTextItemBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so the layout's top view must be one.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final SimpleDraweeView iconImage;
  @NonNull public final MaterialTextView titleText;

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
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is held back here so inflate returns the item root; it is applied by hand
    // next, and then parent must not be null.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing iconImage stops the lookups before titleText is tried, so only the first missing
    // id is reported.
    missingId: {
      id = R.id.iconImage;
      SimpleDraweeView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ImageTextItemBinding((LinearLayout) rootView, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
