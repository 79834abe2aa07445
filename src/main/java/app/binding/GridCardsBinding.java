package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.LayoutBinding;

/**
 * Binding with a RelativeLayout root and five repeated view, image, constraint layout and text
 * groups, plus a nested group card binding.
 */
public final class GridCardsBinding implements LayoutBinding {

    @NonNull
    public final RelativeLayout rootLayout;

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
     * This is a nested binding. Its root is a child within rootLayout.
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

    /**
     * The groups do not share one order. The third and fourth constraint layouts come before the
     * third view, and the group card comes before the fifth group. Same-typed arguments are easy
     * to misplace.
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
    }

    /**
     * The root is a RelativeLayout, so callers must not cast it to LinearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
