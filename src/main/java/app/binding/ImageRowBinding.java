package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one row: an icon, a name, a badge and an action image.
 */
public final class ImageRowBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView iconImage;

  @NonNull public final MaterialTextView nameText;

  @NonNull public final ImageView badgeImage;

  @NonNull public final ImageView actionImage;

  /**
   * Only the root and four views are stored. nameTextParam is not kept.
   */
  public ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull MaterialTextView nameText, @NonNull ImageView badgeImage,
      @NonNull MaterialTextView nameTextParam, @NonNull ImageView actionImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.actionImage = actionImage;
  }

  /**
   * Returns the row's LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
