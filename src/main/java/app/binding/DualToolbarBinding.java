package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The root is itself a MaterialToolbar, and a second toolbar is stored alongside it.
 */
public final class DualToolbarBinding implements ViewBinding {
  @NonNull public final MaterialToolbar rootView;

  @NonNull public final MaterialToolbar bottomToolbar;

  public DualToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar bottomToolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
  }

  /**
   * Returns the outer toolbar, not bottomToolbar.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
