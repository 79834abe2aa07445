package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no child views, only the LinearLayout root.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public FooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
