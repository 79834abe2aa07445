package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for a layout holding two included layouts. */
public final class SecondPairBinding implements ViewBinding {

  /**
   * Same shape as PairHolderBinding: two nested bindings under a LinearLayout root.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ResultItemBinding firstPanel;
  @NonNull public final RefreshListBinding secondPanel;

  /**
   * Both nested bindings are stored as given.
   */
  public SecondPairBinding(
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
    // Returns only the outer root.
    return rootView;
  }
}
