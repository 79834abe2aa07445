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

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Holds references to the views of one inflated history form layout so callers can reach them
 * without repeated lookups. Every field is final and non-null, so each view must exist in the
 * layout when the binding is built.
 */
public final class HistoryFormBinding implements ViewBinding {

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

  @NonNull
  public static HistoryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static HistoryFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstSpinnerEditText;
      CustomSpinnerEditText firstSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.firstCustomTextView;
      CustomTextView firstCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCustomTextView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondCustomTextView;
      CustomTextView secondCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCustomTextView == null) {
        break missingId;
      }

      id = R.id.secondSpinnerEditText;
      CustomSpinnerEditText secondSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.thirdCustomTextView;
      CustomTextView thirdCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdCustomTextView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstCardView;
      MaterialCardView firstCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.firstMaterialTextView;
      MaterialTextView firstMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstMaterialTextView == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondMaterialTextView;
      MaterialTextView secondMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondMaterialTextView == null) {
        break missingId;
      }

      id = R.id.thirdMaterialTextView;
      MaterialTextView thirdMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdMaterialTextView == null) {
        break missingId;
      }

      id = R.id.secondCardView;
      MaterialCardView secondCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.seventhLayout;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.eighthLayout;
      LinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.fourthMaterialTextView;
      MaterialTextView fourthMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthMaterialTextView == null) {
        break missingId;
      }

      id = R.id.ninthLayout;
      LinearLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.draweeView;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.fourthImageView;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.fifthImageView;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.sixthImageView;
      ImageView sixthImageView = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageView == null) {
        break missingId;
      }
      return new HistoryFormBinding((LinearLayout) rootView, firstSpinnerEditText, firstCustomTextView, firstLayout, secondCustomTextView, secondSpinnerEditText, thirdCustomTextView, secondLayout, firstRecyclerView, firstCardView, firstImageView, thirdLayout, firstMaterialTextView, fourthLayout, fifthLayout, firstButton, scrollView, secondImageView, secondMaterialTextView, thirdMaterialTextView, secondCardView, sixthLayout, thirdImageView, seventhLayout, eighthLayout, secondRecyclerView, fourthMaterialTextView, ninthLayout, constraintLayout, draweeView, fourthImageView, fifthImageView, secondButton, sixthImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
