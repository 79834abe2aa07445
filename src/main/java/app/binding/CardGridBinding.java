package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout;

/**
 * Binding for four cards, two image views and one text view under a LinearLayout root.
 */
public final class CardGridBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final MaterialCardView firstCardView;

    @NonNull
    public final MaterialCardView secondCardView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final MaterialCardView thirdCardView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MaterialCardView fourthCardView;

    /** The constructor argument firstImageView, under the name WalletFragment uses. */
    @NonNull public final ImageView balanceVisibilityImageView;

    /** The constructor argument firstCardView, under the name WalletFragment uses. */
    @NonNull public final MaterialCardView depositMaterialCardView;

    /** The constructor argument secondCardView, under the name WalletFragment uses. */
    @NonNull public final MaterialCardView historyMaterialCardView;

    /** The constructor argument secondImageView, under the name WalletFragment uses. */
    @NonNull public final ImageView refreshImageView;

    /** The constructor argument thirdCardView, under the name WalletFragment uses. */
    @NonNull public final MaterialCardView transferMaterialCardView;

    /** The constructor argument textView, under the name WalletFragment uses. */
    @NonNull public final TextView labelText;

    /** The constructor argument fourthCardView, under the name WalletFragment uses. */
    @NonNull public final MaterialCardView withdrawMaterialCardView;

    /** The constructor argument firstImageView (the balance eye), under the name ViewUpdateHandler 12 uses. */
    @NonNull public final ImageView toggleImageView;

    /** The constructor argument thirdCardView (the transfer card), under the name its callers use. */
    @NonNull public final MaterialCardView thirdCard;

    /**
     * The four MaterialCardView arguments are interchangeable by type, so mixing them up still
     * compiles.
     */
    public CardGridBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImageView, @NonNull MaterialCardView firstCardView, @NonNull MaterialCardView secondCardView, @NonNull ImageView secondImageView, @NonNull MaterialCardView thirdCardView, @NonNull TextView textView, @NonNull MaterialCardView fourthCardView) {
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.secondImageView = secondImageView;
        this.thirdCardView = thirdCardView;
        this.textView = textView;
        this.fourthCardView = fourthCardView;
        this.balanceVisibilityImageView = firstImageView;
        this.depositMaterialCardView = firstCardView;
        this.historyMaterialCardView = secondCardView;
        this.refreshImageView = secondImageView;
        this.transferMaterialCardView = thirdCardView;
        this.labelText = textView;
        this.withdrawMaterialCardView = fourthCardView;
        this.toggleImageView = firstImageView;
        this.thirdCard = thirdCardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceVisibilityImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.depositCardView;
      MaterialCardView firstCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.historyCardView;
      MaterialCardView secondCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.refreshImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.transferCardView;
      MaterialCardView thirdCardView = ViewBindings.findChildViewById(rootView, id);
      if (thirdCardView == null) {
        break missingId;
      }

      id = R.id.walletLabelText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.withdrawCardView;
      MaterialCardView fourthCardView = ViewBindings.findChildViewById(rootView, id);
      if (fourthCardView == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.swipeRefreshLayout;
      if (ViewBindings.<LottieAnimatorSwipeRefreshLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new CardGridBinding((LinearLayout) rootView, firstImageView, firstCardView, secondCardView, secondImageView, thirdCardView, textView, fourthCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
