package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout row with a leading icon, a text and a trailing icon.
 */
public final class LinearIconTextBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The trailing icon comes last among the arguments; both icons share one type, so swapping them
   * compiles.
   */
  public LinearIconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView text, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
