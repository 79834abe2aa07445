/*
 * Wraps a ConstraintLayout root and one MaterialTextView, exposed under three field names. bind
 * needs only R.id.text, while the one-argument inflate also walks two guidelines, a leading image
 * and a panel with two sides and two buttons before building the binding from the text view alone.
 * Every failure in either method ends in a NullPointerException naming the missing id, but inflate
 * resolves that name through whichever view was being searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evneren.togel4d.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView text;

  /** The text under the names the splash screens use. */
  @NonNull
  public final MaterialTextView labelTextView;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * All three text fields are assigned the same argument, so a change made through any of them
   * shows on one view.
   */
  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
    this.labelTextView = text;
    this.messageText = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // Inflates the layout and verifies that every required view, including those of the nested panel, exists
  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout number is passed straight to inflate with no parent and no attaching, so the root
    // gets no LayoutParams from its XML.
    View rootView = inflater.inflate(2131427386, null, false);
    int id;
    missingId: {
      id = R.id.endIconAfter;
      Guideline endIconAfter = (Guideline) ViewBindings.findChildViewById(rootView, R.id.endIconAfter);
      if (endIconAfter == null) {
        break missingId;
      }

      id = R.id.endIconBefore;
      Guideline endIconBefore = (Guideline) ViewBindings.findChildViewById(rootView, R.id.endIconBefore);
      if (endIconBefore == null) {
        break missingId;
      }

      id = R.id.leading;
      ImageView leading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.leading);
      if (leading == null) {
        break missingId;
      }

      id = R.id.panel;
      RelativeLayout panel = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.panel);
      if (panel == null) {
        break missingId;
      }

      // panelId tracks lookups under panel so the error at the end of the inner block can resolve
      // its name through panel.
      int panelId;
      missingPanelId: {
        panelId = R.id.side_left;
        LinearLayout sideLeft = (LinearLayout) ViewBindings.findChildViewById(panel, R.id.side_left);
        if (sideLeft == null) {
          break missingPanelId;
        }

        panelId = R.id.side_left_action;
        LinearLayout sideLeftAction = (LinearLayout) ViewBindings.findChildViewById(panel, R.id.side_left_action);
        if (sideLeftAction == null) {
          break missingPanelId;
        }

        // The edit buttons are searched inside their action layout, and a miss throws at once
        // instead of breaking out, naming the id through that layout's resources.
        MaterialButton buttonEditText = (MaterialButton) ViewBindings.findChildViewById(sideLeftAction,
            R.id.button_edit_text);
        if (buttonEditText == null) {
          String resourceName = sideLeftAction.getResources().getResourceName(R.id.button_edit_text);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        panelId = R.id.side_right;
        LinearLayout sideRight = (LinearLayout) ViewBindings.findChildViewById(panel, R.id.side_right);
        if (sideRight == null) {
          break missingPanelId;
        }

        panelId = R.id.side_right_action;
        LinearLayout sideRightAction = (LinearLayout) ViewBindings.findChildViewById(panel, R.id.side_right_action);
        if (sideRightAction == null) {
          break missingPanelId;
        }

        MaterialButton buttonEditTextRight = (MaterialButton) ViewBindings.findChildViewById(sideRightAction,
            R.id.button_edit_text_right);
        if (buttonEditTextRight == null) {
          String resourceName = sideRightAction.getResources().getResourceName(R.id.button_edit_text_right);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Although this lookup sits inside the inner block, it breaks the outer label, so a
        // missing text is reported through id and rootView.
        id = R.id.text;
        MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
          break missingId;
        }

        // Reached only when all eleven lookups succeed.
        return new ConstraintTextBinding((ConstraintLayout) rootView, text);
      }
      // Example: panel found but side_right missing; panelId is R.id.side_right and the name is
      // resolved via panel.
      String resourceName = panel.getResources().getResourceName(panelId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind needs just this one id; the guidelines and panel that inflate insists on are not
      // looked for here, so a layout without them still binds.
      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new ConstraintTextBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
