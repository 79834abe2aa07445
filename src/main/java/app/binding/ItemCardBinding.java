/*
 * Binding for the item_card layout: a LinearLayout root with two TextViews, a SimpleDraweeView and
 * a MaterialCardView. bind finds them by ID in that order and the constructor stores each one
 * twice, once positionally and once under an alias (firstLabel, photoView, secondLabel, card),
 * both names holding the same view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class ItemCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final SimpleDraweeView draweeView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final MaterialCardView cardView;


  /** The constructor argument firstTextView, under the name its callers use. */
  @NonNull public final TextView firstLabel;

  /** The constructor argument draweeView, under the name its callers use. */
  @NonNull public final SimpleDraweeView photoView;

  /** The constructor argument secondTextView, under the name its callers use. */
  @NonNull public final TextView secondLabel;

  /** The constructor argument cardView, under the name its callers use. */
  @NonNull public final MaterialCardView card;
    /**
     * Positional fields are set first, then each alias from the same argument, so they cannot
     * diverge.
     */
    public ItemCardBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstTextView, @NonNull SimpleDraweeView draweeView, @NonNull TextView secondTextView, @NonNull MaterialCardView cardView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.draweeView = draweeView;
        this.secondTextView = secondTextView;
        this.cardView = cardView;
        this.firstLabel = firstTextView;
        this.photoView = draweeView;
        this.secondLabel = secondTextView;
        this.card = cardView;
    }

    /**
     * Returns the LinearLayout that bind received, not the card inside it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /**
   * The returned root has no parent; it is inflated without a container.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes layout params; attaching follows only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here and id keeps the ID that failed.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.draweeView;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCardBinding((LinearLayout) rootView, firstTextView, draweeView, secondTextView, cardView);
    }
    // With draweeView missing, for example, firstTextView is found, id stays R.id.draweeView, and
    // the message ends in id/draweeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
