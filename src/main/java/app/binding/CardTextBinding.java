/*
 * Binding for the card_text layout: a LinearLayout root with one MaterialTextView and one
 * MaterialCardView. bind finds both by ID and the constructor stores each twice, as textView and
 * text, and as cardView and card; both names hold the same view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final MaterialCardView cardView;


  /** The constructor argument textView, under the name its callers use. */
  @NonNull public final MaterialTextView text;

  /** The constructor argument cardView, under the name its callers use. */
  @NonNull public final MaterialCardView card;
    /**
     * Sets positional fields first, then the aliases text and card from the same arguments.
     */
    public CardTextBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView textView, @NonNull MaterialCardView cardView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.cardView = cardView;
        this.text = textView;
        this.card = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout params here; the view is attached below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    int id;
    // textView is checked before cardView, so if both are missing the message names textView.
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CardTextBinding((LinearLayout) rootView, textView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
