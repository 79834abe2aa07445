package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the LinearLayout root. The list argument is not stored.
 */
public final class RecyclerHostBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public RecyclerHostBinding(@NonNull LinearLayout rootView,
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
