package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomBetThreeKeyboard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one bet layout with a RelativeLayout root. Every field is assigned once in
 * the constructor and never changes.
 */
public final class BetThreeBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final SwitchMaterial toggle;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final EditText amountInput;

  @NonNull public final CustomBetThreeKeyboard keyboard;

  @NonNull public final MaterialTextView infoText;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final ImageView iconImage;

  /**
   * Only the root and the eight views stored below are kept. The fields are final, so the binding
   * must be rebuilt if the layout is inflated again.
   */
  public BetThreeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull SwitchMaterial toggle, @NonNull MaterialTextView titleText,
      @NonNull EditText amountInput, @NonNull CustomBetThreeKeyboard keyboard,
      @NonNull MaterialButton providerButton, @NonNull ImageView mainImage,
      @NonNull MaterialTextView infoText, @NonNull MaterialButton submitButton,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.amountInput = amountInput;
    this.keyboard = keyboard;
    this.infoText = infoText;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
  }

  /**
   * Returns the same RelativeLayout on every call, typed as a plain View for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
