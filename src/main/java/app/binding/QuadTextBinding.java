package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Binding for four text views. */
public final class QuadTextBinding implements ViewBinding {

  /**
   * Four text views of the same type; only position distinguishes them.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialTextView firstText;
  @NonNull public final MaterialTextView secondText;
  @NonNull public final MaterialTextView thirdText;
  @NonNull public final MaterialTextView fourthText;

  /**
   * Arguments map to fields in order; swapping two text views still compiles.
   */
  public QuadTextBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText,
      @NonNull MaterialTextView fourthText) {
    // Each assignment matches the parameter of the same name.
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
