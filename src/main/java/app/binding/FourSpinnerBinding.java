/*
 * Binds the four_spinner layout's four CustomSpinnerEditText inputs and its submit button so a
 * form screen can read and fill them without its own lookups. inflate creates the layout, bind
 * finds each view by the id matching its field name, and the constructor stores them; mobileInput
 * and usernameEditText are extra names for thirdInput and secondInput.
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

/** Binding for four spinner inputs and one button. */
public final class FourSpinnerBinding implements ViewBinding {

  /**
   * bind casts its argument to LinearLayout, so the layout's top view must be one or binding
   * throws ClassCastException.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final CustomSpinnerEditText firstInput;
  @NonNull public final CustomSpinnerEditText secondInput;
  @NonNull public final CustomSpinnerEditText thirdInput;
  @NonNull public final CustomSpinnerEditText fourthInput;
  @NonNull public final MaterialButton submitButton;
  /** thirdInput, the mobile number, under the names its callers use. */
  @NonNull public final CustomSpinnerEditText mobileInput;
  /** secondInput, the username, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText usernameEditText;

  public FourSpinnerBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomSpinnerEditText firstInput,
      @NonNull CustomSpinnerEditText secondInput,
      @NonNull CustomSpinnerEditText thirdInput,
      @NonNull CustomSpinnerEditText fourthInput,
      @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.submitButton = submitButton;
    // These alias fields hold the same objects as thirdInput and secondInput, so text entered
    // through one name is what the other reports.
    this.mobileInput = thirdInput;
    this.usernameEditText = secondInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FourSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root; attaching, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.four_spinner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static FourSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to the missing view's id; all
    // five lookups must succeed to reach the return.
    missingId: {
      id = R.id.firstInput;
      CustomSpinnerEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      CustomSpinnerEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      CustomSpinnerEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      CustomSpinnerEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      return new FourSpinnerBinding((LinearLayout) rootView, firstInput, secondInput, thirdInput, fourthInput, submitButton);
    }
    // The full resource name, for example one ending in id/submitButton, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
