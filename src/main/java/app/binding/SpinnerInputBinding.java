/*
 * Binds the spinner_input layout, two MaterialButtons and a CustomSpinnerEditText under a
 * LinearLayout. inflate creates the layout, bind finds firstButton, secondButton and amountInput
 * by id, and the constructor stores them, also exposing the buttons as cancelButton and
 * confirmButton.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for two buttons and a spinner input. */
public final class SpinnerInputBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so any other root type throws ClassCastException.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialButton firstButton;
  @NonNull public final MaterialButton secondButton;
  @NonNull public final CustomSpinnerEditText amountInput;


  /** The constructor argument firstButton, under the name its callers use. */
  @NonNull public final MaterialButton cancelButton;

  /** The constructor argument secondButton, under the name its callers use. */
  @NonNull public final MaterialButton confirmButton;
  public SpinnerInputBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton,
      @NonNull CustomSpinnerEditText amountInput) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.amountInput = amountInput;
    // The alias fields share the button objects, so a click listener set on cancelButton is the
    // one on firstButton, and likewise for confirmButton and secondButton.
    this.cancelButton = firstButton;
    this.confirmButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.spinner_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SpinnerInputBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order; the first null breaks out with id naming that view, and the rest
    // are skipped.
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.amountInput;
      CustomSpinnerEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      return new SpinnerInputBinding((LinearLayout) rootView, firstButton, secondButton, amountInput);
    }
    // getResourceName yields the full name, for example one ending in id/amountInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
