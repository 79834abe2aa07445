package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Stores only the RelativeLayout root. The list argument is dropped.
 */
public final class RelativeHostBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  public RelativeHostBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
  }

  /**
   * Returns the stored root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
