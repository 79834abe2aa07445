package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding for a layout with two buttons. */
public final class TwoButtonBinding implements ViewBinding {

  /**
   * Fields are final and assigned only in the constructor.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialButton leftButton;
  @NonNull public final MaterialButton rightButton;

  /**
   * Stores the given views unchanged; callers must pass the layout's own views.
   */
  public TwoButtonBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialButton leftButton,
      @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot always returns the LinearLayout passed in.
    return rootView;
  }
}
