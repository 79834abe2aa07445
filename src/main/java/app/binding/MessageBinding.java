/*
 * Holds typed references to the message layout's root LinearLayout and its title, message and
 * button views, so callers need no findViewById. Both inflate overloads inflate the layout and
 * hand its root to bind, which checks each required view before calling the constructor. bind also
 * accepts a root inflated elsewhere. The fields are final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a message page: title, message and a button.
 */
public final class MessageBinding implements ViewBinding {

  /**
   * The same object getRoot returns; bind casts the root to LinearLayout, so a layout with another
   * top element fails there with a ClassCastException.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialTextView titleTextView;

  @NonNull public final MaterialTextView messageTextView;

  @NonNull public final MaterialButton positiveButton;

  public MessageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleTextView,
      @NonNull MaterialTextView messageTextView,
      @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // layout's own root rather than parent, which is what bind must receive; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      return new MessageBinding((LinearLayout) rootView, titleTextView, messageTextView, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
