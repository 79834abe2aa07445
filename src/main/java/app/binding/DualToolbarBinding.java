/*
 * Binds the dual_toolbar layout, whose root is itself a MaterialToolbar holding a second toolbar.
 * bind finds only bottomToolbar by id and casts the root. The constructor stores the root three
 * times, as rootView, toolbar and pickerTitle, so title or menu changes through any of these names
 * act on one toolbar.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class DualToolbarBinding implements ViewBinding {
  /**
   * bind casts the passed view to MaterialToolbar, so the root must be a toolbar, not a container
   * around one.
   */
  @NonNull public final MaterialToolbar rootView;

  @NonNull public final MaterialToolbar bottomToolbar;

  /** The root toolbar (rootView), under the name its callers use. */
  @NonNull public final MaterialToolbar toolbar;

  /** The root toolbar, under the name the picker's title code uses. */
  @NonNull public final MaterialToolbar pickerTitle;

  /**
   * After this constructor, rootView, toolbar and pickerTitle all hold the same toolbar.
   */
  public DualToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar bottomToolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.pickerTitle = rootView;
    this.toolbar = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dual_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static DualToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is missing, the exception names bottomToolbar's resource.
      id = R.id.bottomToolbar;
      MaterialToolbar bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }
      return new DualToolbarBinding((MaterialToolbar) rootView, bottomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
