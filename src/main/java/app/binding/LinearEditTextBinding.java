/*
 * Inflates linear_edit_text and checks that an ImageView, an EditText and a MaterialTextView exist
 * under its LinearLayout root before building the binding. The binding exposes the root through
 * rootView and getRoot, and both inflate overloads reach the checks through bind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class LinearEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearEditTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull EditText editText, @NonNull MaterialTextView materialTextView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.linear_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if imageView is present but editText is missing, the block exits at the second
      // lookup with R.id.editText in id, and materialTextView is never searched.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout, or ClassCastException is thrown.
      return new LinearEditTextBinding((LinearLayout) rootView, imageView, editText, materialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
