/*
 * Binds the bet_three layout. Its RelativeLayout root holds a card, a switch, text views, an
 * amount EditText, a CustomBetThreeKeyboard, two buttons and two images. inflate creates the root,
 * and bind looks up ten children by id in a fixed order, stopping at the first one missing. Seven
 * further fields reuse the arguments: toggle and checkBox are one SwitchMaterial, and submitButton
 * and buyButton are one MaterialButton. providerButton and mainImage are kept only as clearButton
 * and refreshImageView.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class BetThreeBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final SwitchMaterial toggle;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final EditText amountInput;

  /**
   * The custom bet keyboard. bind requires it like any other child, so a layout without a view
   * under R.id.keyboard cannot be bound.
   */
  @NonNull public final CustomBetThreeKeyboard keyboard;

  @NonNull public final MaterialTextView infoText;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final ImageView iconImage;


  /** The constructor argument providerButton, under the name its callers use. */
  @NonNull public final MaterialButton clearButton;

  /** The constructor argument mainImage, under the name its callers use. */
  @NonNull public final ImageView refreshImageView;

  /** The constructor argument toggle, under the name its callers use. */
  @NonNull public final SwitchMaterial checkBox;

  /** The constructor argument infoText, under the name its callers use. */
  @NonNull public final MaterialTextView numberText;

  /** The constructor argument cardView, under the name its callers use. */
  @NonNull public final MaterialCardView absCardView;

  /** The constructor argument amountInput, under the name its callers use. */
  @NonNull public final EditText amountEditText;

  /** The constructor argument submitButton, under the name its callers use. */
  @NonNull public final MaterialButton buyButton;
  /**
   * Parameter order differs from field order: providerButton and mainImage sit between keyboard
   * and infoText, and bind passes them in that position. Reordering parameters means changing
   * bind's constructor call to match.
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
    // providerButton has no field of its own; clearButton is the only handle to it.
    this.clearButton = providerButton;
    // Likewise, mainImage is reachable only as refreshImageView.
    this.refreshImageView = mainImage;
    this.checkBox = toggle;
    this.numberText = infoText;
    this.absCardView = cardView;
    this.amountEditText = amountInput;
    this.buyButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BetThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bet_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetThreeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amountInput;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.keyboard;
      CustomBetThreeKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The view exposed as clearButton is found under the providerButton id.
      id = R.id.providerButton;
      MaterialButton providerButton = ViewBindings.findChildViewById(rootView, id);
      if (providerButton == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeed. The root cast happens here, after the lookups,
      // so a missing child is reported before a wrong root type.
      return new BetThreeBinding((RelativeLayout) rootView, cardView, toggle, titleText, amountInput, keyboard, providerButton, mainImage, infoText, submitButton, iconImage);
    }
    // For example, if the keyboard is absent, id still equals R.id.keyboard and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
