/*
 * Holds the linear_container views: a content LinearLayout, an included toolbar, a number text
 * view, an input field and a clear image, inside a LinearLayout root. Both inflate overloads
 * delegate to bind, which looks each up under the root; the included layout is found as a plain
 * View first and then handed to DualToolbarBinding.bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class LinearContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DualToolbarBinding includedBinding;


  @NonNull public final TextView numberTextView;

  @NonNull public final EditText inputTextView;

  @NonNull public final ImageView clearImageView;

  /** includedBinding and content under the names the provider picker uses. */
  @NonNull public final DualToolbarBinding toolbar;

  @NonNull public final LinearLayout providerLayout;
  /**
   * toolbar and providerLayout are set from the same arguments as includedBinding and content, so
   * each pair always refers to one object.
   */
  public LinearContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull DualToolbarBinding includedBinding,
      @NonNull TextView numberTextView,
      @NonNull EditText inputTextView,
      @NonNull ImageView clearImageView) {
    this.rootView = rootView;
    this.content = content;
    this.includedBinding = includedBinding;
    this.numberTextView = numberTextView;
    this.inputTextView = inputTextView;
    this.clearImageView = clearImageView;
    this.toolbar = includedBinding;
    this.providerLayout = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means inflate returns the LinearLayout root, which bind casts; the manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.includedBinding;
      // The include's id is searched as a plain View; only after it is found does
      // DualToolbarBinding.bind look inside it.
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      // Whatever DualToolbarBinding.bind does with its own views happens there; the message at the
      // end of this method covers only the ids looked up here.
      DualToolbarBinding includedBinding = DualToolbarBinding.bind(includedBindingView);

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // The EditText stored as inputTextView is found by R.id.amount_et, so renaming that id in
      // the layout breaks this lookup.
      id = R.id.amount_et;
      EditText inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }
      return new LinearContainerBinding((LinearLayout) rootView, content, includedBinding, numberTextView, inputTextView, clearImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
