/*
 * Binds the result_detail layout: a LinearLayout root with an info container and an OK button.
 * inflate passes the root to bind, which finds both views in order and builds the binding only
 * when both exist; the references are final.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a result's detail: rows added to the info container, and an OK button.
 */
public final class ResultDetailBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * A plain LinearLayout; the binding adds no rows to it.
   */
  @NonNull public final LinearLayout infoContainer;

  @NonNull public final MaterialButton okButton;

  public ResultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoContainer,
      @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.result_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ResultDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, left unchanged by a break so the throw names it.
    int id;
    missingId: {
      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.okButton;
      // Checked after infoContainer: if both are absent, only infoContainer is named.
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast.
      return new ResultDetailBinding((LinearLayout) rootView, infoContainer, okButton);
    }
    // getResourceName turns the int ID into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
