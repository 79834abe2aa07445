package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a RelativeLayout row with two spinner fields and a button.
 */
public final class RelativeSpinnerPairBinding implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CustomSpinnerEditText firstSpinner;

  @NonNull
  public final CustomSpinnerEditText secondSpinner;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The spinners are taken as first then second before the button; a swapped call gives no error,
   * as both have the same type.
   */
  public RelativeSpinnerPairBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerEditText firstSpinner, @NonNull CustomSpinnerEditText secondSpinner,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
