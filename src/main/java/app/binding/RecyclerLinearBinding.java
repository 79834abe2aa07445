package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Stores only the LinearLayout root. The listView argument is not kept.
 */
public final class RecyclerLinearBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public RecyclerLinearBinding(@NonNull LinearLayout rootView,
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
