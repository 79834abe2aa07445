package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root, its content area and the included toolbar binding.
 */
public final class LinearContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DualToolbarBinding includedBinding;

  /**
   * Stores all three arguments as passed.
   */
  public LinearContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull DualToolbarBinding includedBinding) {
    this.rootView = rootView;
    this.content = content;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
