package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a form section with a label, an action button and two spinners. It also nests a
 * LoginCardBinding, so the login views are reached through loginSection.
 */
public final class FormSectionBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialTextView labelText;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final CustomSpinnerEditText leftSpinner;

  @NonNull public final CustomSpinnerEditText rightSpinner;

  @NonNull public final LoginCardBinding loginSection;

  /**
   * loginSection is a whole binding, not a view. Its own root is separate from this rootView.
   */
  public FormSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView labelText, @NonNull MaterialButton actionButton,
      @NonNull CustomSpinnerEditText leftSpinner, @NonNull CustomSpinnerEditText rightSpinner,
      @NonNull LoginCardBinding loginSection) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.leftSpinner = leftSpinner;
    this.rightSpinner = rightSpinner;
    this.loginSection = loginSection;
  }

  /**
   * Returns only this section's LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
