package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomBetTwoKeyboard;
import com.evneren.togel4d.common.view.CustomProviderKeyboard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a second bet layout: a keyboard, a provider keyboard, two buttons and images.
 * All fields are final.
 */
public final class BetTwoBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final SwitchMaterial toggle;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final LinearLayout contentPanel;

  @NonNull public final CustomBetTwoKeyboard keyboard;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final ImageView iconImage;

  @NonNull public final MaterialTextView infoText;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final CustomProviderKeyboard providerKeyboard;

  @NonNull public final ImageView logoImage;

  @NonNull public final LinearLayout bottomPanel;

  /**
   * Argument order matters because several arguments share a type (two buttons, two images).
   * Swapping them compiles without error.
   */
  public BetTwoBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull SwitchMaterial toggle, @NonNull MaterialTextView titleText,
      @NonNull LinearLayout contentPanel, @NonNull CustomBetTwoKeyboard keyboard,
      @NonNull MaterialButton actionButton, @NonNull ImageView leftImage,
      @NonNull MaterialTextView infoText, @NonNull MaterialButton submitButton,
      @NonNull CustomProviderKeyboard providerKeyboard, @NonNull ImageView logoImage,
      @NonNull LinearLayout bottomPanel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.contentPanel = contentPanel;
    this.keyboard = keyboard;
    // Pay attention to which argument feeds each button and image field when reordering these
    // assignments.
    this.submitButton = actionButton;
    this.iconImage = leftImage;
    this.infoText = infoText;
    this.actionButton = submitButton;
    this.providerKeyboard = providerKeyboard;
    this.logoImage = logoImage;
    this.bottomPanel = bottomPanel;
  }

  /**
   * Returns the RelativeLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
