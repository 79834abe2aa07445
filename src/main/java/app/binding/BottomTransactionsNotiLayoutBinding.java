/*
 * Wraps the inflated referral share layout in typed view references, so callers reach the link
 * text, QR image, copy button, share icon and list without doing their own lookups. Both inflate
 * overloads end in bind, which resolves each view by id under the root and only then builds the
 * object. The constructor just stores what it is given. Callers take getRoot to place the tree on
 * screen and use the fields afterwards. A layout missing any of the five child ids therefore fails
 * inside bind with a NullPointerException, not later at first use.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of the referral share tab: the referral link with its QR code, copy and share, and the commission-rate list.
 */
public final class BottomTransactionsNotiLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated tree and the value getRoot returns; bind requires the layout's top
   * element to be a LinearLayout.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialTextView referralLinkTextView;

  @NonNull public final ImageView qrCodeImageView;

  @NonNull public final MaterialButton copyButton;

  @NonNull public final ImageView shareImageView;

  @NonNull public final RecyclerView recyclerView;

  public BottomTransactionsNotiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView referralLinkTextView,
      @NonNull ImageView qrCodeImageView,
      @NonNull MaterialButton copyButton,
      @NonNull ImageView shareImageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.referralLinkTextView = referralLinkTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.copyButton = copyButton;
    this.shareImageView = shareImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTransactionsNotiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTransactionsNotiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it. Attaching is done
    // separately below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.bottom_transactions_noti_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BottomTransactionsNotiLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when the labelled block is left early it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.referralLinkTextView;
      MaterialTextView referralLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralLinkTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new BottomTransactionsNotiLayoutBinding((LinearLayout) rootView, referralLinkTextView, qrCodeImageView, copyButton, shareImageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
