/*
 * Binds relative_spinner_pair: a RelativeLayout root with two CustomSpinnerEditText fields and a
 * MaterialButton. Both inflate overloads end in bind, which finds firstSpinner, secondSpinner and
 * button by id and builds the binding only when all three resolve.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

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
   * The two spinners share a type, so only their position tells them apart here; bind passes them
   * in firstSpinner, secondSpinner order.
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

  @NonNull
  public static RelativeSpinnerPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller attaches the root and supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeSpinnerPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only; attaching happens below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.relative_spinner_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static RelativeSpinnerPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstSpinner;
      CustomSpinnerEditText firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      // Each spinner is found by its own id, so the shared type alone never mixes them up.
      id = R.id.secondSpinner;
      CustomSpinnerEditText secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // ClassCastException if the root is not a RelativeLayout.
      return new RelativeSpinnerPairBinding((RelativeLayout) rootView, firstSpinner, secondSpinner, button);
    }
    // Example: both spinners found, button missing; id is R.id.button and its package:type/name
    // string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
