/*
 * Binds the form_section layout: a LinearLayout with a label, an action button, two
 * CustomSpinnerEditText fields and two included sub-layouts. bind finds each child by id. For the
 * two included ones it passes the found view to LoginCardBinding.bind and
 * ContentLayoutBinding.bind, so the result holds nested bindings rather than raw views. A missing
 * view at this level throws with its own id. A missing view inside the login card throws from the
 * nested bind instead.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class FormSectionBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialTextView labelText;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final CustomSpinnerEditText leftSpinner;

  @NonNull public final CustomSpinnerEditText rightSpinner;

  /**
   * A full LoginCardBinding over the included card layout; its cards and login button are reached
   * through it.
   */
  @NonNull public final LoginCardBinding loginSection;

  /** The content layout the login screen shows its progress in. */
  @NonNull public final ContentLayoutBinding contentLayout;

  /**
   * Takes bindings, not views, for the two sub-layouts; bind builds them before calling here.
   */
  public FormSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView labelText, @NonNull MaterialButton actionButton,
      @NonNull CustomSpinnerEditText leftSpinner, @NonNull CustomSpinnerEditText rightSpinner,
      @NonNull LoginCardBinding loginSection,
      @NonNull ContentLayoutBinding contentLayout) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.leftSpinner = leftSpinner;
    this.rightSpinner = rightSpinner;
    this.loginSection = loginSection;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static FormSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.labelText;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.leftSpinner;
      CustomSpinnerEditText leftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinner == null) {
        break missingId;
      }

      id = R.id.rightSpinner;
      CustomSpinnerEditText rightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinner == null) {
        break missingId;
      }

      id = R.id.loginSection;
      // Kept as a plain View until it is known to exist, because the nested bind needs a non-null
      // view.
      View loginSectionView = ViewBindings.findChildViewById(rootView, id);
      if (loginSectionView == null) {
        break missingId;
      }
      // A view missing inside the login card throws from LoginCardBinding.bind with that card's
      // own id, not with R.id.loginSection.
      LoginCardBinding loginSection = LoginCardBinding.bind(loginSectionView);

      id = R.id.contentLayout;
      View contentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutView == null) {
        break missingId;
      }
      // Bound last: the content layout is looked up and bound only after the login section has
      // bound without error.
      ContentLayoutBinding contentLayout = ContentLayoutBinding.bind(contentLayoutView);
      // The root is cast to LinearLayout only here, after both nested bindings exist.
      return new FormSectionBinding((LinearLayout) rootView, labelText, actionButton, leftSpinner, rightSpinner, loginSection, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
