/*
 * Binds the empty_state layout, a LinearLayout with no required children. bind only casts the
 * root, and the constructor stores it under three names: rootView, rootLayout and emptyView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  /** The root under the names its callers use. */
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final LinearLayout emptyView;

  public EmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.emptyView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // There are no lookups, so the only failure is a ClassCastException when the root is not a
    // LinearLayout.
    return new EmptyStateBinding((LinearLayout) rootView);
  }
}
