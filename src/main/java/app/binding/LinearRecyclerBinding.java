package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and the binding of its included toolbar.
 */
public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  public final DualToolbarBinding contentBinding;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The recycler argument is accepted but not kept, so it cannot be reached from this object.
   */
  public LinearRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull DualToolbarBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
