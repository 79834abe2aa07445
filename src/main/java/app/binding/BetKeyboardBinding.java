package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomBetThreeKeyboard;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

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

  @NonNull
  public static BetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lower1Key;
      MaterialTextView lower1Key = ViewBindings.findChildViewById(rootView, id);
      if (lower1Key == null) {
        break missingId;
      }

      id = R.id.lower2Key;
      MaterialTextView lower2Key = ViewBindings.findChildViewById(rootView, id);
      if (lower2Key == null) {
        break missingId;
      }

      id = R.id.lower3Key;
      MaterialTextView lower3Key = ViewBindings.findChildViewById(rootView, id);
      if (lower3Key == null) {
        break missingId;
      }

      id = R.id.lower4Key;
      MaterialTextView lower4Key = ViewBindings.findChildViewById(rootView, id);
      if (lower4Key == null) {
        break missingId;
      }

      id = R.id.lower5Key;
      MaterialTextView lower5Key = ViewBindings.findChildViewById(rootView, id);
      if (lower5Key == null) {
        break missingId;
      }

      id = R.id.clearKey;
      MaterialTextView clearKey = ViewBindings.findChildViewById(rootView, id);
      if (clearKey == null) {
        break missingId;
      }

      id = R.id.lower6Key;
      MaterialTextView lower6Key = ViewBindings.findChildViewById(rootView, id);
      if (lower6Key == null) {
        break missingId;
      }

      id = R.id.lower7Key;
      MaterialTextView lower7Key = ViewBindings.findChildViewById(rootView, id);
      if (lower7Key == null) {
        break missingId;
      }

      id = R.id.lower8Key;
      MaterialTextView lower8Key = ViewBindings.findChildViewById(rootView, id);
      if (lower8Key == null) {
        break missingId;
      }

      id = R.id.lower9Key;
      MaterialTextView lower9Key = ViewBindings.findChildViewById(rootView, id);
      if (lower9Key == null) {
        break missingId;
      }

      id = R.id.middle1Key;
      MaterialTextView middle1Key = ViewBindings.findChildViewById(rootView, id);
      if (middle1Key == null) {
        break missingId;
      }

      id = R.id.backspaceIcon;
      ImageView backspaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (backspaceIcon == null) {
        break missingId;
      }

      id = R.id.zeroKey;
      MaterialTextView zeroKey = ViewBindings.findChildViewById(rootView, id);
      if (zeroKey == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.firstKeyText;
      MaterialTextView firstKeyText = ViewBindings.findChildViewById(rootView, id);
      if (firstKeyText == null) {
        break missingId;
      }

      id = R.id.decimalKey;
      MaterialTextView decimalKey = ViewBindings.findChildViewById(rootView, id);
      if (decimalKey == null) {
        break missingId;
      }

      id = R.id.secondKeyText;
      MaterialTextView secondKeyText = ViewBindings.findChildViewById(rootView, id);
      if (secondKeyText == null) {
        break missingId;
      }

      id = R.id.thirdKeyText;
      MaterialTextView thirdKeyText = ViewBindings.findChildViewById(rootView, id);
      if (thirdKeyText == null) {
        break missingId;
      }

      id = R.id.up1Key;
      MaterialTextView up1Key = ViewBindings.findChildViewById(rootView, id);
      if (up1Key == null) {
        break missingId;
      }

      id = R.id.up2Key;
      MaterialTextView up2Key = ViewBindings.findChildViewById(rootView, id);
      if (up2Key == null) {
        break missingId;
      }

      id = R.id.up3Key;
      MaterialTextView up3Key = ViewBindings.findChildViewById(rootView, id);
      if (up3Key == null) {
        break missingId;
      }
      return new BetKeyboardBinding((CustomBetThreeKeyboard) rootView, lower1Key, lower2Key, lower3Key, lower4Key, lower5Key, clearKey, lower6Key, lower7Key, lower8Key, lower9Key, middle1Key, backspaceIcon, zeroKey, checkIcon, firstKeyText, decimalKey, secondKeyText, thirdKeyText, up1Key, up2Key, up3Key);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
