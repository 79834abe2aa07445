package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Holds three spinner inputs and a submit button under a RelativeLayout root.
 */
public final class SpinnerFormBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final CustomSpinnerEditText firstSpinner;

  @NonNull public final CustomSpinnerEditText secondSpinner;

  @NonNull public final CustomSpinnerEditText thirdSpinner;

  @NonNull public final MaterialButton submitButton;

  /**
   * The three spinners share a type, so argument order alone decides which field each one fills.
   */
  public SpinnerFormBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerEditText firstSpinner,
      @NonNull CustomSpinnerEditText secondSpinner,
      @NonNull CustomSpinnerEditText thirdSpinner,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.submitButton = submitButton;
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
