package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/** Binding for two buttons and a spinner input. */
public final class SpinnerInputBinding implements ViewBinding {

  /**
   * Every field is final and set once by the constructor, so this binding always points at the
   * views it was built with.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialButton firstButton;
  @NonNull public final MaterialButton secondButton;
  @NonNull public final CustomSpinnerEditText amountInput;

  /**
   * Arguments are stored as given; the constructor does no lookup and no null check despite the
   * annotations.
   */
  public SpinnerInputBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton,
      @NonNull CustomSpinnerEditText amountInput) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.amountInput = amountInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root layout the three child views belong to.
    return rootView;
  }
}
