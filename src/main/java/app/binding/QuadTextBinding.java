/*
 * Binds the quad_text layout, a LinearLayout with four MaterialTextViews, so code can set four
 * texts without its own lookups. inflate creates the layout, bind finds firstText to fourthText by
 * their ids in that order, and the constructor stores them as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for four text views. */
public final class QuadTextBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so binding a differently typed root throws
   * ClassCastException.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialTextView firstText;
  @NonNull public final MaterialTextView secondText;
  @NonNull public final MaterialTextView thirdText;
  @NonNull public final MaterialTextView fourthText;

  public QuadTextBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText,
      @NonNull MaterialTextView fourthText) {
    // No checks are made; the fields are the views found in the layout, not new ones.
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, supplies LayoutParams; the view is attached by hand only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.quad_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static QuadTextBinding bind(@NonNull View rootView) {
    int id;
    // With id set before each lookup, a break names the first missing text view, and the later
    // ones are not checked.
    missingId: {
      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }
      return new QuadTextBinding((LinearLayout) rootView, firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
