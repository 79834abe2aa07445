/*
 * Binds the two_button layout, a LinearLayout with leftButton and rightButton; inflate creates the
 * layout, bind finds the two by id, and the constructor also stores them as playButton and
 * demoButton.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a layout with two buttons. */
public final class TwoButtonBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialButton leftButton;
  @NonNull public final MaterialButton rightButton;

  /** The product dialog's names: play is leftButton, demo is rightButton. */
  @NonNull public final MaterialButton playButton;
  @NonNull public final MaterialButton demoButton;

  public TwoButtonBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialButton leftButton,
      @NonNull MaterialButton rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    // The aliases share the button objects, so a click listener set through playButton replaces
    // one set through leftButton.
    this.playButton = leftButton;
    this.demoButton = rightButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the return is the layout root; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static TwoButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing leftButton stops bind before rightButton is tried, so the message names
    // leftButton.
    missingId: {
      id = R.id.leftButton;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      return new TwoButtonBinding((LinearLayout) rootView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
