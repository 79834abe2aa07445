/*
 * Binds the rank_item layout: a card, three MaterialTextViews and a container LinearLayout, under
 * a LinearLayout root that is separate from the card. inflate hands the root to bind, which checks
 * the five child views in order and builds the binding only when all exist. Fields are final, so
 * each binding refers only to the tree it came from.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a rank row: its card with the name, an extra label, the hot tag and a container for package rows.
 */
public final class RankItemBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * A child of the root, not the root itself; getRoot returns rootView, not this card.
   */
  @NonNull public final MaterialCardView card;

  @NonNull public final MaterialTextView rankName;

  @NonNull public final MaterialTextView extraLabel;

  @NonNull public final MaterialTextView hotTag;

  /**
   * Plain LinearLayout; the binding adds nothing to it.
   */
  @NonNull public final LinearLayout container;

  /**
   * Stores the given views without lookups or checks; bind is the path that verifies them.
   */
  public RankItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card,
      @NonNull MaterialTextView rankName,
      @NonNull MaterialTextView extraLabel,
      @NonNull MaterialTextView hotTag,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.card = card;
    this.rankName = rankName;
    this.extraLabel = extraLabel;
    this.hotTag = hotTag;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the row's own root for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.card;
      // The lookup's result is cast to MaterialCardView on assignment, so a view of another class
      // under this ID throws ClassCastException.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.rankName;
      MaterialTextView rankName = ViewBindings.findChildViewById(rootView, id);
      if (rankName == null) {
        break missingId;
      }

      id = R.id.extraLabel;
      MaterialTextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      // Example: if hotTag is absent, card, rankName and extraLabel pass, id is R.id.hotTag, and
      // container is not checked.
      id = R.id.hotTag;
      MaterialTextView hotTag = ViewBindings.findChildViewById(rootView, id);
      if (hotTag == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Requires the row's top element to be a LinearLayout for the root cast.
      return new RankItemBinding((LinearLayout) rootView, card, rankName, extraLabel, hotTag, container);
    }
    // getResourceName converts the int ID into the resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
