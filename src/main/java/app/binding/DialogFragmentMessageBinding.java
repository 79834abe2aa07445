package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the message dialog; its text view is looked up but not kept.
 */
public final class DialogFragmentMessageBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  public DialogFragmentMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout file is fragment_message_dialog; the class name does not follow it.
    View root = inflater.inflate(R.layout.fragment_message_dialog, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static DialogFragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Part of the layout, not kept in a field
      id = R.id.titleTextView;
      // A layout without this view fails to bind. Since no field keeps it, callers must find it
      // again themselves.
      if (ViewBindings.<MaterialTextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws.
      return new DialogFragmentMessageBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
