/*
 * Binds relative_spinner_button: a RelativeLayout root with one CustomSpinnerEditText and one
 * MaterialButton. The spinner is published under four field names and the button under two, each
 * group one object. Both inflate overloads delegate to bind, which needs R.id.spinner and
 * R.id.button.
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

public final class RelativeSpinnerButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CustomSpinnerEditText spinner;

  @NonNull
  public final RelativeLayout rootView;

  /** The spinner (the mobile number) under the names its callers use. */
  @NonNull
  public final CustomSpinnerEditText mobileInput;

  @NonNull
  public final CustomSpinnerEditText mobileLayout;

  /**
   * passwordEditText is the same spinner as mobileInput and mobileLayout; text set through it
   * replaces what the others show.
   */
  @NonNull
  public final CustomSpinnerEditText passwordEditText;

  /** The button under the name its callers use. */
  @NonNull
  public final MaterialButton resetPasswordButton;

  public RelativeSpinnerButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinnerEditText spinner, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.button = button;
    // Every spinner name gets the one argument, so identity comparisons between them always hold.
    this.mobileInput = spinner;
    this.mobileLayout = spinner;
    this.passwordEditText = spinner;
    this.resetPasswordButton = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout_ attributes give no LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeSpinnerButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means inflate returns the RelativeLayout root for bind to cast; addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.relative_spinner_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static RelativeSpinnerButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner;
      CustomSpinnerEditText spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only after the spinner is found; with spinner present and button absent the
      // message names R.id.button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // ClassCastException if the root is not a RelativeLayout.
      return new RelativeSpinnerButtonBinding((RelativeLayout) rootView, spinner, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
