/*
 * Binds the login_card layout, a LinearLayout with three MaterialCardViews and a Facebook
 * LoginButton. bind looks up four children by id in a fixed order and throws naming the first one
 * missing. The constructor then stores each card under a second name: facebookCardView,
 * googleCardView or whatsappCardView. FormSectionBinding.bind calls this bind on the included
 * section of its own layout, so failures here surface through it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LoginCardBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialCardView firstCard;

  /**
   * The Facebook SDK login widget; bind requires it among the cards.
   */
  @NonNull public final LoginButton loginButton;

  @NonNull public final MaterialCardView secondCard;

  @NonNull public final MaterialCardView thirdCard;


  /** The constructor argument firstCard, under the name its callers use. */
  @NonNull public final MaterialCardView facebookCardView;

  /** The constructor argument secondCard, under the name its callers use. */
  @NonNull public final MaterialCardView googleCardView;

  /** The constructor argument thirdCard, under the name its callers use. */
  @NonNull public final MaterialCardView whatsappCardView;
  /**
   * Each card is reachable under two names; loginButton has only one.
   */
  public LoginCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView firstCard,
      @NonNull LoginButton loginButton, @NonNull MaterialCardView secondCard,
      @NonNull MaterialCardView thirdCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.loginButton = loginButton;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.facebookCardView = firstCard;
    this.googleCardView = secondCard;
    this.whatsappCardView = thirdCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Every break jumps past the return to the throw at the end of the method.
    missingId: {
      id = R.id.first_card;
      MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.second_card;
      MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the first three views are found, and for such a root a
      // missing third card is never reported.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.third_card;
      MaterialCardView thirdCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      // layout is the root cast above; the argument order matches the constructor's parameters.
      return new LoginCardBinding(layout, firstCard, loginButton, secondCard,
          thirdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoginCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup path used when FormSectionBinding binds an already-inflated login card.
    return bind(root);
  }
}
