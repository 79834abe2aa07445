/*
 * Binding for the activity_main layout, rooted at a RelativeLayout. bind resolves 21 plain child
 * views and one included layout, groupCard, which it finds as a plain View and hands to
 * GroupCardBinding.bind, storing that result. The six ConstraintLayouts are also exposed as
 * homeLayout, joinNowLayout, liveChatLayout, loginLayout, profileLayout and walletLayout, and
 * groupCard as footer; each alias is the same object as its positional field. inflate builds the
 * tree and then defers to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class GridCardsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed only as View, so bind accepts any view class under this ID without a cast failure.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final View secondView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final TextView secondTextView;

    /**
     * thirdConstraintLayout has no view, image or text looked up beside it, so from here the
     * ConstraintLayout numbers run one ahead: fourthConstraintLayout is looked up between
     * thirdImageView and thirdTextView, and sixthConstraintLayout goes with fifthView.
     */
    @NonNull
    public final ConstraintLayout thirdConstraintLayout;

    @NonNull
    public final View thirdView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final ConstraintLayout fourthConstraintLayout;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final View fourthView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final ConstraintLayout fifthConstraintLayout;

    @NonNull
    public final TextView fourthTextView;

    /**
     * A nested binding object built by GroupCardBinding.bind, not a view found directly; footer
     * refers to the same object.
     */
    @NonNull
    public final GroupCardBinding groupCard;

    @NonNull
    public final View fifthView;

    @NonNull
    public final ImageView fifthImageView;

    @NonNull
    public final ConstraintLayout sixthConstraintLayout;

    @NonNull
    public final TextView fifthTextView;


  /** The constructor argument firstConstraintLayout, under the name its callers use. */
  @NonNull public final ConstraintLayout homeLayout;

  /** The constructor argument secondConstraintLayout, under the name its callers use. */
  @NonNull public final ConstraintLayout joinNowLayout;

  /** The constructor argument thirdConstraintLayout, under the name its callers use. */
  @NonNull public final ConstraintLayout liveChatLayout;

  /** The constructor argument fourthConstraintLayout, under the name its callers use. */
  @NonNull public final ConstraintLayout loginLayout;

  /** The constructor argument fifthConstraintLayout, under the name its callers use. */
  @NonNull public final ConstraintLayout profileLayout;

  /** The constructor argument sixthConstraintLayout, under the name its callers use. */
  @NonNull public final ConstraintLayout walletLayout;

  /** The constructor argument groupCard, under the name its callers use. */
  @NonNull public final GroupCardBinding footer;
    /**
     * Stores all 22 children positionally, then the seven aliases; each alias copies a constructor
     * argument, so it can never point elsewhere.
     */
    public GridCardsBinding(@NonNull RelativeLayout rootLayout, @NonNull View firstView, @NonNull ImageView firstImageView, @NonNull ConstraintLayout firstConstraintLayout, @NonNull TextView firstTextView, @NonNull View secondView, @NonNull ImageView secondImageView, @NonNull ConstraintLayout secondConstraintLayout, @NonNull TextView secondTextView, @NonNull ConstraintLayout thirdConstraintLayout, @NonNull View thirdView, @NonNull ImageView thirdImageView, @NonNull ConstraintLayout fourthConstraintLayout, @NonNull TextView thirdTextView, @NonNull View fourthView, @NonNull ImageView fourthImageView, @NonNull ConstraintLayout fifthConstraintLayout, @NonNull TextView fourthTextView, @NonNull GroupCardBinding groupCard, @NonNull View fifthView, @NonNull ImageView fifthImageView, @NonNull ConstraintLayout sixthConstraintLayout, @NonNull TextView fifthTextView) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.firstImageView = firstImageView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.firstTextView = firstTextView;
        this.secondView = secondView;
        this.secondImageView = secondImageView;
        this.secondConstraintLayout = secondConstraintLayout;
        this.secondTextView = secondTextView;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.thirdView = thirdView;
        this.thirdImageView = thirdImageView;
        this.fourthConstraintLayout = fourthConstraintLayout;
        this.thirdTextView = thirdTextView;
        this.fourthView = fourthView;
        this.fourthImageView = fourthImageView;
        this.fifthConstraintLayout = fifthConstraintLayout;
        this.fourthTextView = fourthTextView;
        this.groupCard = groupCard;
        this.fifthView = fifthView;
        this.fifthImageView = fifthImageView;
        this.sixthConstraintLayout = sixthConstraintLayout;
        this.fifthTextView = fifthTextView;
        this.homeLayout = firstConstraintLayout;
        this.joinNowLayout = secondConstraintLayout;
        this.liveChatLayout = thirdConstraintLayout;
        this.loginLayout = fourthConstraintLayout;
        this.profileLayout = fifthConstraintLayout;
        this.walletLayout = sixthConstraintLayout;
        this.footer = groupCard;
    }

    /**
     * Returns the RelativeLayout bind was given, not any of the ConstraintLayouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static GridCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the root is added to parent
    // below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static GridCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.firstConstraintLayout;
      ConstraintLayout firstConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondConstraintLayout;
      ConstraintLayout secondConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdConstraintLayout;
      ConstraintLayout thirdConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.fourthConstraintLayout;
      ConstraintLayout fourthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthView;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.fourthImageView;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.fifthConstraintLayout;
      ConstraintLayout fifthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // groupCard is searched for as a plain View; GroupCardBinding.bind runs right after, before
      // fifthView and the remaining three siblings are checked.
      id = R.id.groupCard;
      View groupCardView = ViewBindings.findChildViewById(rootView, id);
      if (groupCardView == null) {
        break missingId;
      }
      // An exception thrown by GroupCardBinding.bind propagates straight out of this method; only
      // a null lookup reaches the missing-ID message.
      GroupCardBinding groupCard = GroupCardBinding.bind(groupCardView);

      id = R.id.fifthView;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.fifthImageView;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.sixthConstraintLayout;
      ConstraintLayout sixthConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new GridCardsBinding((RelativeLayout) rootView, firstView, firstImageView, firstConstraintLayout, firstTextView, secondView, secondImageView, secondConstraintLayout, secondTextView, thirdConstraintLayout, thirdView, thirdImageView, fourthConstraintLayout, thirdTextView, fourthView, fourthImageView, fifthConstraintLayout, fourthTextView, groupCard, fifthView, fifthImageView, sixthConstraintLayout, fifthTextView);
    }
    // If only fifthImageView is missing, every lookup through groupCard and fifthView succeeds, id
    // is left at R.id.fifthImageView, and the message ends in id/fifthImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
