/*
 * Binds the image_row layout, a LinearLayout with an icon, a name text, a badge image, a second
 * text and an action image. bind requires all five children and looks them up in order, throwing
 * with the resource name of the first one missing. The constructor exposes nameText a second time
 * as titleText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class ImageRowBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView iconImage;

  @NonNull public final MaterialTextView nameText;

  @NonNull public final ImageView badgeImage;

  /**
   * Set from the last constructor argument.
   */
  @NonNull public final ImageView actionImage;

  /** The constructor argument nameText, under the name its callers use. */
  @NonNull public final MaterialTextView titleText;

  /**
   * bind passes the arguments in its lookup order, so this parameter order must match that call.
   */
  public ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull MaterialTextView nameText, @NonNull ImageView badgeImage,
      @NonNull MaterialTextView nameTextParam, @NonNull ImageView actionImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.actionImage = actionImage;
    // titleText and nameText are the same MaterialTextView.
    this.titleText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the throw can name the missing view.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.nameTextParam;
      MaterialTextView nameTextParam = ViewBindings.findChildViewById(rootView, id);
      if (nameTextParam == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }
      // The LinearLayout cast of the root is checked only after all five lookups succeed.
      return new ImageRowBinding((LinearLayout) rootView, iconImage, nameText, badgeImage, nameTextParam, actionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
