/*
 * Binds linear_icon_text: a LinearLayout root with a leading icon, a text view and a trailing
 * icon. Both inflate overloads end in bind, so a binding exists only once all three ids resolve.
 */
package app.binding;

import android.view.View;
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

public final class LinearIconTextBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Parameters run icon, text, trailingIcon, matching bind's lookups; the two ImageView parameters
   * share a type, so swapping them would still compile.
   */
  public LinearIconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView text, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the caller gets an unattached root without LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so bind always receives the layout root;
    // a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.linear_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearIconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Example: icon and text found, trailingIcon missing; the exception names R.id.trailingIcon.
      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }
      // ClassCastException here if the root of the layout is not a LinearLayout.
      return new LinearIconTextBinding((LinearLayout) rootView, icon, text, trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
