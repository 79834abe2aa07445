package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for a layout holding two included layouts. */
public final class PairHolderBinding implements ViewBinding {

  /**
   * Holds two nested bindings instead of views, so their views are reached through firstPanel and
   * secondPanel.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ResultItemBinding firstPanel;
  @NonNull public final RefreshListBinding secondPanel;

  /**
   * The nested bindings are stored as given.
   */
  public PairHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull ResultItemBinding firstPanel,
      @NonNull RefreshListBinding secondPanel) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns only the outer root, not the roots of the nested bindings.
    return rootView;
  }
}
