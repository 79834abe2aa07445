package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Binds one result row with a LinearLayout root. Instances come from bind(), which checks that all
 * eight child views exist.
 */
public final class ResultItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialCardView cardView;

  @NonNull public final TextView labelText;

  @NonNull public final TextView valueText;

  @NonNull public final MaterialButton firstButton;

  @NonNull public final MaterialButton secondButton;

  @NonNull public final MaterialCardView badgeCard;

  @NonNull public final TextView statusText;

  @NonNull public final TextView detailText;


  /** The constructor argument cardView, under the name its callers use. */
  @NonNull public final MaterialCardView fromDateCardView;

  /** The constructor argument labelText, under the name its callers use. */
  @NonNull public final TextView fromDateHintTextView;

  /** The constructor argument valueText, under the name its callers use. */
  @NonNull public final TextView fromDateTextView;

  /** The constructor argument firstButton, under the name its callers use. */
  @NonNull public final MaterialButton resetButton;

  /** The constructor argument secondButton, under the name its callers use. */
  @NonNull public final MaterialButton searchButton;

  /** The constructor argument badgeCard, under the name its callers use. */
  @NonNull public final MaterialCardView toDateCardView;

  /** The constructor argument statusText, under the name its callers use. */
  @NonNull public final TextView toDateHintTextView;

  /** The constructor argument detailText, under the name its callers use. */
  @NonNull public final TextView toDateTextView;

  /** The constructor argument valueText, under the name its callers use. */
  @NonNull public final TextView fromDateText;

  /** The constructor argument detailText, under the name its callers use. */
  @NonNull public final TextView toDateText;

  /** The date filter's error line, hidden once a valid date is picked. */
  @NonNull public final TextView dateErrorText;

  /** The constructor argument labelText (the from-date hint), under the name its callers use. */
  @NonNull public final TextView hintView;

  /** The constructor argument valueText (the from date), under the name its callers use. */
  @NonNull public final TextView dateTextView;
  public ResultItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull MaterialCardView badgeCard,
      @NonNull TextView statusText, @NonNull TextView detailText,
      @NonNull TextView dateErrorText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.badgeCard = badgeCard;
    this.statusText = statusText;
    this.detailText = detailText;
    this.fromDateCardView = cardView;
    this.fromDateHintTextView = labelText;
    this.fromDateTextView = valueText;
    this.resetButton = firstButton;
    this.searchButton = secondButton;
    this.toDateCardView = badgeCard;
    this.toDateHintTextView = statusText;
    this.toDateTextView = detailText;
    this.fromDateText = valueText;
    this.toDateText = detailText;
    this.dateErrorText = dateErrorText;
    this.hintView = labelText;
    this.dateTextView = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order. The first one that comes back null stops the
   * lookup, and no binding is returned.
   */
  @NonNull
  public static ResultItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Each failed lookup leaves the labelled block with id still set to the view that failed. That
    // lets the error below name that exact view.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.badge_card;
      MaterialCardView badgeCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.dateErrorText;
      TextView dateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (dateErrorText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, not the NullPointerException below.
      return new ResultItemBinding((LinearLayout) rootView, cardView, labelText, valueText,
          firstButton, secondButton, badgeCard, statusText, detailText,
          dateErrorText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
