/*
 * Turns the referred-user sheet layout into an object with direct references to its two texts and
 * two buttons. inflate builds the view tree from dialog_user_action and hands it to bind. bind
 * resolves the four ids under the root and constructs the binding only if all are present. Callers
 * read the fields after construction; the class itself sets no text and no listener.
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
 * Binding of the referred-user sheet: the user's name and details, and the rename and transfer buttons.
 */
public final class DialogUserActionBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * usernameTextView and infoTextView share the MaterialTextView type, so the compiler cannot
   * catch the two being passed to the constructor in swapped order.
   */
  @NonNull public final MaterialTextView usernameTextView;

  @NonNull public final MaterialTextView infoTextView;

  @NonNull public final MaterialButton renameButton;

  @NonNull public final MaterialButton transferButton;

  public DialogUserActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView usernameTextView,
      @NonNull MaterialTextView infoTextView,
      @NonNull MaterialButton renameButton,
      @NonNull MaterialButton transferButton) {
    // Fields are final and set once here. The binding does no lookup of its own after
    // construction, so views replaced later in the tree are not picked up.
    this.rootView = rootView;
    this.usernameTextView = usernameTextView;
    this.infoTextView = infoTextView;
    this.renameButton = renameButton;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_action, parent, false);
    // Added without an index, so the root ends up as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static DialogUserActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With the layout missing both renameButton and transferButton, the exception names
      // renameButton, since it is tried earlier.
      id = R.id.usernameTextView;
      MaterialTextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      MaterialTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.renameButton;
      MaterialButton renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.transferButton;
      MaterialButton transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }
      return new DialogUserActionBinding((LinearLayout) rootView, usernameTextView, infoTextView, renameButton, transferButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
