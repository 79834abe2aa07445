package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root with a single text view.
 */
public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the root and text as passed.
   */
  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
