/*
 * Binds the bet_two layout. Its RelativeLayout root holds a card, a switch, a title, a panel of
 * number rows, two custom keyboards, two buttons, two images, an info text and a bottom panel.
 * bind looks up twelve children by id, stops at the first one missing and throws with its resource
 * name; otherwise the constructor stores them. Several views have two names:
 * contentPanel/numberLayout, toggle/switchAllIn, actionButton/buyButton, submitButton/clearButton,
 * leftImage as iconImage and checkOrderImageView, and logoImage/refreshImageView. Code reading
 * either name gets the same view.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class BetTwoBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final SwitchMaterial toggle;

  @NonNull public final MaterialTextView titleText;

  /**
   * The LinearLayout found under R.id.contentPanel; numberLayout is the same object.
   */
  @NonNull public final LinearLayout contentPanel;
  /** contentPanel (the number rows) under the name its callers use. */
  @NonNull public final LinearLayout numberLayout;

  @NonNull public final CustomBetTwoKeyboard keyboard;

  @NonNull public final MaterialButton submitButton;

  /**
   * Set from the leftImage argument, found under R.id.leftImage, not under an iconImage id.
   */
  @NonNull public final ImageView iconImage;

  @NonNull public final MaterialTextView infoText;

  /**
   * buyButton refers to this button (R.id.actionButton). clearButton refers to submitButton
   * (R.id.submitButton). Check which id a handler is meant for before wiring it.
   */
  @NonNull public final MaterialButton actionButton;

  /**
   * A second custom keyboard; bind requires it as well as the bet keyboard.
   */
  @NonNull public final CustomProviderKeyboard providerKeyboard;

  @NonNull public final ImageView logoImage;

  @NonNull public final LinearLayout bottomPanel;


  /** The constructor argument cardView, under the name its callers use. */
  @NonNull public final MaterialCardView absCardView;

  /** The constructor argument toggle, under the name its callers use. */
  @NonNull public final SwitchMaterial switchAllIn;

  /** The constructor argument actionButton, under the name its callers use. */
  @NonNull public final MaterialButton buyButton;

  /** The constructor argument submitButton, under the name its callers use. */
  @NonNull public final MaterialButton clearButton;

  /** The constructor argument leftImage, under the name its callers use. */
  @NonNull public final ImageView checkOrderImageView;

  /** The constructor argument logoImage, under the name its callers use. */
  @NonNull public final ImageView refreshImageView;
  /**
   * Parameter order follows bind's lookup order, with actionButton and leftImage before infoText
   * and submitButton. bind passes the arguments by position, so the signature and that call must
   * change together.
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
    this.numberLayout = contentPanel;
    this.keyboard = keyboard;
    this.submitButton = submitButton;
    // iconImage and checkOrderImageView both hold leftImage.
    this.iconImage = leftImage;
    this.infoText = infoText;
    this.actionButton = actionButton;
    this.providerKeyboard = providerKeyboard;
    this.logoImage = logoImage;
    this.bottomPanel = bottomPanel;
    this.absCardView = cardView;
    this.switchAllIn = toggle;
    this.buyButton = actionButton;
    this.clearButton = submitButton;
    this.checkOrderImageView = leftImage;
    this.refreshImageView = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BetTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bet_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetTwoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after the block names the missing view.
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

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.keyboard;
      CustomBetTwoKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Found under R.id.leftImage and stored as both iconImage and checkOrderImageView.
      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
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

      id = R.id.providerKeyboard;
      CustomProviderKeyboard providerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (providerKeyboard == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }
      // Reached only after all twelve views are found. The RelativeLayout cast of the root is
      // checked here, last.
      return new BetTwoBinding((RelativeLayout) rootView, cardView, toggle, titleText, contentPanel, keyboard, actionButton, leftImage, infoText, submitButton, providerKeyboard, logoImage, bottomPanel);
    }
    // For example, with bottomPanel missing, id is R.id.bottomPanel and the exception message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
