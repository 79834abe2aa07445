package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a RelativeLayout row with a spinner field and a button.
 */
public final class RelativeSpinnerButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CustomSpinnerEditText spinner;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Keeps the given root, spinner and button as the public fields exactly as passed.
   */
  public RelativeSpinnerButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerEditText spinner, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
