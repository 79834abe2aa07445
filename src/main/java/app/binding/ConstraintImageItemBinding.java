package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a ConstraintLayout item that shows one image.
 */
public final class ConstraintImageItemBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the given views as passed; nothing is looked up or checked here.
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
}
