package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.evneren.togel4d.common.view.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ui.LayoutBinding;

/**
 * Holds references to the views of one inflated history form layout so callers can reach them
 * without repeated lookups. Every field is final and non-null, so each view must exist in the
 * layout when the binding is built.
 */
public final class HistoryFormBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomSpinnerEditText firstSpinnerEditText;

    @NonNull
    public final CustomTextView firstCustomTextView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final CustomTextView secondCustomTextView;

    @NonNull
    public final CustomSpinnerEditText secondSpinnerEditText;

    @NonNull
    public final CustomTextView thirdCustomTextView;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final MaterialCardView firstCardView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final MaterialTextView firstMaterialTextView;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final MaterialTextView secondMaterialTextView;

    @NonNull
    public final MaterialTextView thirdMaterialTextView;

    @NonNull
    public final MaterialCardView secondCardView;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final LinearLayout seventhLayout;

    @NonNull
    public final LinearLayout eighthLayout;

    @NonNull
    public final MaterialTextView fourthMaterialTextView;

    @NonNull
    public final LinearLayout ninthLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final SimpleDraweeView draweeView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final ImageView fifthImageView;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ImageView sixthImageView;

    /**
     * Arguments are positional and many share a type, so swapping two LinearLayout or ImageView
     * arguments still compiles but binds the wrong views. Keep the call site in the same order as
     * this list.
     */
    public HistoryFormBinding(@NonNull LinearLayout rootLayout, @NonNull CustomSpinnerEditText firstSpinnerEditText, @NonNull CustomTextView firstCustomTextView, @NonNull LinearLayout firstLayout, @NonNull CustomTextView secondCustomTextView, @NonNull CustomSpinnerEditText secondSpinnerEditText, @NonNull CustomTextView thirdCustomTextView, @NonNull LinearLayout secondLayout, @NonNull RecyclerView firstRecyclerView, @NonNull MaterialCardView firstCardView, @NonNull ImageView firstImageView, @NonNull LinearLayout thirdLayout, @NonNull MaterialTextView firstMaterialTextView, @NonNull LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout, @NonNull MaterialButton firstButton, @NonNull NestedScrollView scrollView, @NonNull ImageView secondImageView, @NonNull MaterialTextView secondMaterialTextView, @NonNull MaterialTextView thirdMaterialTextView, @NonNull MaterialCardView secondCardView, @NonNull LinearLayout sixthLayout, @NonNull ImageView thirdImageView, @NonNull LinearLayout seventhLayout, @NonNull LinearLayout eighthLayout, @NonNull RecyclerView secondRecyclerView, @NonNull MaterialTextView fourthMaterialTextView, @NonNull LinearLayout ninthLayout, @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView draweeView, @NonNull ImageView fourthImageView, @NonNull ImageView fifthImageView, @NonNull MaterialButton secondButton, @NonNull ImageView sixthImageView) {
        this.rootLayout = rootLayout;
        this.firstSpinnerEditText = firstSpinnerEditText;
        this.firstCustomTextView = firstCustomTextView;
        this.firstLayout = firstLayout;
        this.secondCustomTextView = secondCustomTextView;
        this.secondSpinnerEditText = secondSpinnerEditText;
        this.thirdCustomTextView = thirdCustomTextView;
        this.secondLayout = secondLayout;
        this.firstCardView = firstCardView;
        this.firstImageView = firstImageView;
        this.thirdLayout = thirdLayout;
        this.firstMaterialTextView = firstMaterialTextView;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstButton = firstButton;
        this.scrollView = scrollView;
        this.secondImageView = secondImageView;
        this.secondMaterialTextView = secondMaterialTextView;
        this.thirdMaterialTextView = thirdMaterialTextView;
        this.secondCardView = secondCardView;
        this.sixthLayout = sixthLayout;
        this.thirdImageView = thirdImageView;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.fourthMaterialTextView = fourthMaterialTextView;
        this.ninthLayout = ninthLayout;
        this.constraintLayout = constraintLayout;
        this.draweeView = draweeView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.secondButton = secondButton;
        this.sixthImageView = sixthImageView;
    }

    /**
     * Returns the outer LinearLayout, the view to attach to a parent or pass to setContentView.
     * Other fields are descendants of it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
