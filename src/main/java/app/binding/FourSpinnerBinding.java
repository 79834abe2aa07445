package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/** Binding for four spinner inputs and one button. */
public final class FourSpinnerBinding implements ViewBinding {

  /**
   * The four inputs share one type, CustomSpinnerEditText, so their order is defined only by
   * position.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final CustomSpinnerEditText firstInput;
  @NonNull public final CustomSpinnerEditText secondInput;
  @NonNull public final CustomSpinnerEditText thirdInput;
  @NonNull public final CustomSpinnerEditText fourthInput;
  @NonNull public final MaterialButton submitButton;

  /**
   * Passing the inputs in a different order compiles but swaps which field refers to which view.
   */
  public FourSpinnerBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomSpinnerEditText firstInput,
      @NonNull CustomSpinnerEditText secondInput,
      @NonNull CustomSpinnerEditText thirdInput,
      @NonNull CustomSpinnerEditText fourthInput,
      @NonNull MaterialButton submitButton) {
    // Assignments follow the parameter order exactly.
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
