package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Binding for two icons, a title and a list. */
public final class ImageRecyclerBinding implements ViewBinding {

  /**
   * Two icons, a title and one list, each in a final field.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView leftIcon;
  @NonNull public final ImageView rightIcon;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final RecyclerView recyclerView;

  /**
   * Arguments are stored unchanged; leftIcon and rightIcon share a type, so their order matters.
   */
  public ImageRecyclerBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull MaterialTextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    // The RecyclerView gets no adapter or layout manager here.
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
