package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a MaterialCardView root with an image and a text.
 */
public final class CardImageTextBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialCardView rootView;

  /**
   * Stores the root, image and text exactly as passed.
   */
  public CardImageTextBinding(@NonNull MaterialCardView rootView,
      @NonNull SimpleDraweeView image, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
