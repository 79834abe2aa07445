package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.togel4d.common.view.CustomTextView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a scrollable detail panel. scrollView is a descendant of rootLayout, not the root
 * itself.
 */
public final class DetailPanelBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final CustomTextView firstCustomTextView;

    @NonNull
    public final CustomTextView secondCustomTextView;

    @NonNull
    public final CustomTextView thirdCustomTextView;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final CustomTextView fourthCustomTextView;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final CustomTextView fifthCustomTextView;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final CustomTextView sixthCustomTextView;

    @NonNull
    public final CustomTextView seventhCustomTextView;

    @NonNull
    public final MaterialTextView firstMaterialTextView;

    @NonNull
    public final CustomTextView eighthCustomTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout seventhLayout;

    @NonNull
    public final MaterialTextView secondMaterialTextView;


  /** The constructor argument firstLayout, under the name its callers use. */
  @NonNull public final LinearLayout addBankLinearLayout;

  /** The constructor argument firstCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView accountNumberText;

  /** The constructor argument secondCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView bankHolderText;

  /** The constructor argument thirdCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView bankNameText;

  /** The constructor argument secondLayout, under the name its callers use. */
  @NonNull public final LinearLayout bankLayout;

  /** The constructor argument fourthCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView dobTextView;

  /** The constructor argument thirdLayout, under the name its callers use. */
  @NonNull public final LinearLayout editProfileLayout;

  /** The constructor argument fifthCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView emailTextView;

  /** The constructor argument sixthCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView genderTextView;

  /** The constructor argument seventhCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView nameTextView;

  /** The constructor argument firstMaterialTextView, under the name its callers use. */
  @NonNull public final MaterialTextView packageTextView;

  /** The constructor argument imageView, under the name its callers use. */
  @NonNull public final ImageView loginTypeImageView;

  /** The constructor argument fifthLayout, under the name its callers use. */
  @NonNull public final LinearLayout removeBankLayout;

  /** The constructor argument sixthLayout, under the name its callers use. */
  @NonNull public final LinearLayout topLayout;

  /** The constructor argument seventhLayout, under the name its callers use. */
  @NonNull public final LinearLayout usernameLinearLayout;

  /** The constructor argument secondMaterialTextView, under the name its callers use. */
  @NonNull public final MaterialTextView usernameTextView;

  /** The constructor argument fourthLayout, under the name its callers use. */
  @NonNull public final LinearLayout profileLayout;

  /** The constructor argument fifthLayout, under the name its callers use. */
  @NonNull public final LinearLayout accountLayout;

  /** The constructor argument fifthLayout, under the name its callers use. */
  @NonNull public final LinearLayout bankActionLayout;

  /** The constructor argument secondLayout, under the name its callers use. */
  @NonNull public final LinearLayout bankDetailLayout;

  /** The constructor argument firstLayout, under the name its callers use. */
  @NonNull public final LinearLayout emptyBankLayout;

  /** The constructor argument firstLayout, under the name its callers use. */
  @NonNull public final LinearLayout emptyText;

  /** The constructor argument thirdCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView bankNameTextView;

  /** The constructor argument secondCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView bankHolderNameTextView;

  /** The constructor argument firstCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView bankAccountNumberTextView;

  /** The constructor argument eighthCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView usernameField;

  /** The constructor argument seventhCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView nameField;

  /** The constructor argument fifthCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView emailField;

  /** The constructor argument fourthCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView dobField;

  /** The constructor argument sixthCustomTextView, under the name its callers use. */
  @NonNull public final CustomTextView genderField;

  /** The constructor argument secondMaterialTextView, under the name its callers use. */
  @NonNull public final MaterialTextView usernameHeaderTextView;
    /**
     * Eight CustomTextView and seven LinearLayout arguments are interleaved, so their relative
     * order must match the caller exactly.
     */
    public DetailPanelBinding2(@NonNull LinearLayout rootLayout, @NonNull LinearLayout firstLayout, @NonNull CustomTextView firstCustomTextView, @NonNull CustomTextView secondCustomTextView, @NonNull CustomTextView thirdCustomTextView, @NonNull LinearLayout secondLayout, @NonNull CustomTextView fourthCustomTextView, @NonNull LinearLayout thirdLayout, @NonNull CustomTextView fifthCustomTextView, @NonNull LinearLayout fourthLayout, @NonNull CustomTextView sixthCustomTextView, @NonNull CustomTextView seventhCustomTextView, @NonNull MaterialTextView firstMaterialTextView, @NonNull CustomTextView eighthCustomTextView, @NonNull ImageView imageView, @NonNull LinearLayout fifthLayout, @NonNull NestedScrollView scrollView, @NonNull LinearLayout sixthLayout, @NonNull LinearLayout seventhLayout, @NonNull MaterialTextView secondMaterialTextView) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.firstCustomTextView = firstCustomTextView;
        this.secondCustomTextView = secondCustomTextView;
        this.thirdCustomTextView = thirdCustomTextView;
        this.secondLayout = secondLayout;
        this.fourthCustomTextView = fourthCustomTextView;
        this.thirdLayout = thirdLayout;
        this.fifthCustomTextView = fifthCustomTextView;
        this.fourthLayout = fourthLayout;
        this.sixthCustomTextView = sixthCustomTextView;
        this.seventhCustomTextView = seventhCustomTextView;
        this.firstMaterialTextView = firstMaterialTextView;
        this.eighthCustomTextView = eighthCustomTextView;
        this.imageView = imageView;
        this.fifthLayout = fifthLayout;
        this.scrollView = scrollView;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.secondMaterialTextView = secondMaterialTextView;
        this.addBankLinearLayout = firstLayout;
        this.accountNumberText = firstCustomTextView;
        this.bankHolderText = secondCustomTextView;
        this.bankNameText = thirdCustomTextView;
        this.bankLayout = secondLayout;
        this.dobTextView = fourthCustomTextView;
        this.editProfileLayout = thirdLayout;
        this.emailTextView = fifthCustomTextView;
        this.genderTextView = sixthCustomTextView;
        this.nameTextView = seventhCustomTextView;
        this.packageTextView = firstMaterialTextView;
        this.loginTypeImageView = imageView;
        this.removeBankLayout = fifthLayout;
        this.topLayout = sixthLayout;
        this.usernameLinearLayout = seventhLayout;
        this.usernameTextView = secondMaterialTextView;
        this.profileLayout = fourthLayout;
        this.accountLayout = fifthLayout;
        this.bankActionLayout = fifthLayout;
        this.bankDetailLayout = secondLayout;
        this.emptyBankLayout = firstLayout;
        this.emptyText = firstLayout;
        this.bankNameTextView = thirdCustomTextView;
        this.bankHolderNameTextView = secondCustomTextView;
        this.bankAccountNumberTextView = firstCustomTextView;
        this.usernameField = eighthCustomTextView;
        this.nameField = seventhCustomTextView;
        this.emailField = fifthCustomTextView;
        this.dobField = fourthCustomTextView;
        this.genderField = sixthCustomTextView;
        this.usernameHeaderTextView = secondMaterialTextView;
    }

    /**
     * Returns the outer LinearLayout, which encloses scrollView and its content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static DetailPanelBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firstCustomTextView;
      CustomTextView firstCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCustomTextView == null) {
        break missingId;
      }

      id = R.id.secondCustomTextView;
      CustomTextView secondCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCustomTextView == null) {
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

      id = R.id.fourthCustomTextView;
      CustomTextView fourthCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthCustomTextView == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fifthCustomTextView;
      CustomTextView fifthCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthCustomTextView == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.sixthCustomTextView;
      CustomTextView sixthCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthCustomTextView == null) {
        break missingId;
      }

      id = R.id.seventhCustomTextView;
      CustomTextView seventhCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhCustomTextView == null) {
        break missingId;
      }

      id = R.id.firstMaterialTextView;
      MaterialTextView firstMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstMaterialTextView == null) {
        break missingId;
      }

      id = R.id.eighthCustomTextView;
      CustomTextView eighthCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthCustomTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.seventhLayout;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.secondMaterialTextView;
      MaterialTextView secondMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondMaterialTextView == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.headerLayout;
      if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.swipeRefreshLayout;
      if (ViewBindings.<LottieAnimatorSwipeRefreshLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.packageLayout;
      if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.profileCardView;
      if (ViewBindings.<MaterialCardView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new DetailPanelBinding2((LinearLayout) rootView, firstLayout, firstCustomTextView, secondCustomTextView, thirdCustomTextView, secondLayout, fourthCustomTextView, thirdLayout, fifthCustomTextView, fourthLayout, sixthCustomTextView, seventhCustomTextView, firstMaterialTextView, eighthCustomTextView, imageView, fifthLayout, scrollView, sixthLayout, seventhLayout, secondMaterialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
