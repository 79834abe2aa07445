package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root LinearLayout.
 */
public final class LinearEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The image, edit text and text view arguments are accepted but not kept in fields.
   */
  public LinearEditTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull EditText editText, @NonNull MaterialTextView materialTextView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
