package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root with an image, a container, a text and a recycler.
 */
public final class LinearImageTextRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Argument order differs from field order; callers pass image, container, text, recycler.
   */
  public LinearImageTextRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout container,
      @NonNull MaterialTextView text, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.text = text;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
