/*
 * Wraps the button_pair layout: a LinearLayout root holding three CustomTextView labels and two
 * MaterialButtons. inflate creates the tree, bind finds each child by ID in the order label,
 * button, label, button, label, and the constructor stores them in final fields of the same names,
 * with no alias fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomTextView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class ButtonPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomTextView firstTextView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final CustomTextView secondTextView;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final CustomTextView thirdTextView;

    /**
     * Stores the views as given; when called from bind, all five have already been found.
     */
    public ButtonPairBinding(@NonNull LinearLayout rootLayout, @NonNull CustomTextView firstTextView, @NonNull MaterialButton firstButton, @NonNull CustomTextView secondTextView, @NonNull MaterialButton secondButton, @NonNull CustomTextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.firstButton = firstButton;
        this.secondTextView = secondTextView;
        this.secondButton = secondButton;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here, and id is left naming that view.
    missingId: {
      id = R.id.firstTextView;
      CustomTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      CustomTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      CustomTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ButtonPairBinding((LinearLayout) rootView, firstTextView, firstButton, secondTextView, secondButton, thirdTextView);
    }
    // For example, with secondButton missing, three lookups succeed and the message ends in
    // id/secondButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
