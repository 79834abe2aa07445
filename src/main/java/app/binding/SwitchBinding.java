/*
 * Binds the one-switch row layout `row_switch`. `inflate` creates it unattached and adds it to the
 * parent only when asked; `bind` finds the switch and wraps it together with the `LinearLayout`
 * root. `getRoot` returns that root typed as a plain `View`.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a row with one switch.
 */
public final class SwitchBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final SwitchMaterial switchView;

  public SwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps `LayoutInflater` from returning the parent; the row is added by hand
    // below when requested.
    View root = inflater.inflate(R.layout.row_switch, parent, false);
    if (attachToParent) {
      // `parent` must not be null when `attachToParent` is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      // The cast requires a `LinearLayout` root; the switch has already been found beneath it, so
      // a wrong root type is the only failure left.
      return new SwitchBinding((LinearLayout) rootView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
