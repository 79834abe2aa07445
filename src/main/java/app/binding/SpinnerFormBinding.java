/*
 * Binds the spinner_form layout, a RelativeLayout with three CustomSpinnerEditText fields and a
 * submit button. bind looks the four children up in order, throws with the resource name of the
 * first one missing, and otherwise casts the root and builds the binding. Each view is kept under
 * one field name.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class SpinnerFormBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type throws ClassCastException.
   */
  @NonNull public final RelativeLayout rootView;

  @NonNull public final CustomSpinnerEditText firstSpinner;

  @NonNull public final CustomSpinnerEditText secondSpinner;

  @NonNull public final CustomSpinnerEditText thirdSpinner;

  /**
   * The last view bind looks up; its absence is reported only if all three spinners were found.
   */
  @NonNull public final MaterialButton submitButton;

  /**
   * Parameter order matches bind's lookup order, and bind passes the arguments by position.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw names the view that was not found.
    int id;
    missingId: {
      id = R.id.firstSpinner;
      CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.secondSpinner;
      CustomSpinnerEditText secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = R.id.thirdSpinner;
      CustomSpinnerEditText thirdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      // A missing button is reported under R.id.submitButton.
      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The root is cast only after all four children are found.
      return new SpinnerFormBinding((RelativeLayout) rootView, firstSpinner, secondSpinner, thirdSpinner, submitButton);
    }
    // For example, if secondSpinner is missing, id is R.id.secondSpinner and the remaining lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
