package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomBetThreeKeyboard;
import com.google.android.material.textview.MaterialTextView;

/** Binding for the CustomBetThreeKeyboard layout. */
public final class BetKeyboardBinding implements ViewBinding {

  /**
   * The root is the CustomBetThreeKeyboard view itself.
   */
  @NonNull public final CustomBetThreeKeyboard rootView;
  @NonNull public final ImageView backspaceIcon;
  @NonNull public final MaterialTextView firstKeyText;
  @NonNull public final MaterialTextView secondKeyText;
  @NonNull public final MaterialTextView thirdKeyText;

  /**
   * Twenty-two views are accepted but only five are stored, so the other keys are not reachable
   * through this binding.
   */
  public BetKeyboardBinding(
      @NonNull CustomBetThreeKeyboard rootView,
      @NonNull MaterialTextView lower1Key,
      @NonNull MaterialTextView lower2Key,
      @NonNull MaterialTextView lower3Key,
      @NonNull MaterialTextView lower4Key,
      @NonNull MaterialTextView lower5Key,
      @NonNull MaterialTextView clearKey,
      @NonNull MaterialTextView lower6Key,
      @NonNull MaterialTextView lower7Key,
      @NonNull MaterialTextView lower8Key,
      @NonNull MaterialTextView lower9Key,
      @NonNull MaterialTextView middle1Key,
      @NonNull ImageView backspaceIcon,
      @NonNull MaterialTextView zeroKey,
      @NonNull ImageView checkIcon,
      @NonNull MaterialTextView firstKeyText,
      @NonNull MaterialTextView decimalKey,
      @NonNull MaterialTextView secondKeyText,
      @NonNull MaterialTextView thirdKeyText,
      @NonNull MaterialTextView up1Key,
      @NonNull MaterialTextView up2Key,
      @NonNull MaterialTextView up3Key) {
    // Only rootView, backspaceIcon, firstKeyText, secondKeyText and thirdKeyText are kept; the
    // rest are discarded here.
    this.rootView = rootView;
    this.backspaceIcon = backspaceIcon;
    this.firstKeyText = firstKeyText;
    this.secondKeyText = secondKeyText;
    this.thirdKeyText = thirdKeyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the keyboard view passed as root.
    return rootView;
  }
}
