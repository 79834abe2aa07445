package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import androidx.constraintlayout.widget.Guideline;
import android.widget.ImageView;

/**
 * Binding whose root is a NestedScrollView, so the whole form scrolls as one unit. It embeds a
 * login card binding.
 */
public final class BetFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final CustomSpinnerEditText firstSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText secondSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText thirdSpinnerEditText;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomSpinnerEditText fourthSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText fifthSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText sixthSpinnerEditText;

    /**
     * This is a nested binding. Its root view lives inside rootScrollView.
     */
    @NonNull
    public final LoginCardBinding loginCard;

    @NonNull
    public final MaterialTextView textView;


  /** The constructor argument firstSpinnerEditText, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText firstSpinner;

  /** The constructor argument secondSpinnerEditText, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText secondSpinner;

  /** The constructor argument thirdSpinnerEditText, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText thirdSpinner;

  /** The constructor argument fourthSpinnerEditText, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText fourthSpinner;

  /** The constructor argument fifthSpinnerEditText, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText fifthSpinner;

  /** The constructor argument sixthSpinnerEditText, under the name its callers use. */
  @NonNull public final CustomSpinnerEditText sixthSpinner;

  /** The constructor argument button, under the name its callers use. */
  @NonNull public final MaterialButton joinButton;

  /** The constructor argument loginCard, under the name its callers use. */
  @NonNull public final LoginCardBinding footer;

  /** The constructor argument textView, under the name its callers use. */
  @NonNull public final MaterialTextView termAndConditionTextView;

  /** The constructor argument fourthSpinnerEditText (the mobile number), under the name its callers use. */
  @NonNull public final CustomSpinnerEditText inputEditText;

  /** The constructor argument fifthSpinnerEditText (the OTP code), under the name its callers use. */
  @NonNull public final CustomSpinnerEditText otpEditText;
    /**
     * The button argument sits between the third and fourth spinner fields. Keep that position
     * when calling.
     */
    public BetFormBinding(@NonNull NestedScrollView rootScrollView, @NonNull CustomSpinnerEditText firstSpinnerEditText, @NonNull CustomSpinnerEditText secondSpinnerEditText, @NonNull CustomSpinnerEditText thirdSpinnerEditText, @NonNull MaterialButton button, @NonNull CustomSpinnerEditText fourthSpinnerEditText, @NonNull CustomSpinnerEditText fifthSpinnerEditText, @NonNull CustomSpinnerEditText sixthSpinnerEditText, @NonNull LoginCardBinding loginCard, @NonNull MaterialTextView textView) {
        this.rootScrollView = rootScrollView;
        this.firstSpinnerEditText = firstSpinnerEditText;
        this.secondSpinnerEditText = secondSpinnerEditText;
        this.thirdSpinnerEditText = thirdSpinnerEditText;
        this.button = button;
        this.fourthSpinnerEditText = fourthSpinnerEditText;
        this.fifthSpinnerEditText = fifthSpinnerEditText;
        this.sixthSpinnerEditText = sixthSpinnerEditText;
        this.loginCard = loginCard;
        this.textView = textView;
        this.firstSpinner = firstSpinnerEditText;
        this.secondSpinner = secondSpinnerEditText;
        this.thirdSpinner = thirdSpinnerEditText;
        this.fourthSpinner = fourthSpinnerEditText;
        this.inputEditText = fourthSpinnerEditText;
        this.fifthSpinner = fifthSpinnerEditText;
        this.otpEditText = fifthSpinnerEditText;
        this.sixthSpinner = sixthSpinnerEditText;
        this.joinButton = button;
        this.footer = loginCard;
        this.termAndConditionTextView = textView;
    }

    /**
     * Returns the scroll view itself. A NestedScrollView holds only one direct child.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootScrollView;
    }

  @NonNull
  public static BetFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstSpinner;
      CustomSpinnerEditText firstSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.secondSpinner;
      CustomSpinnerEditText secondSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.thirdSpinner;
      CustomSpinnerEditText thirdSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.joinButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fourthSpinner;
      CustomSpinnerEditText fourthSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.fifthSpinner;
      CustomSpinnerEditText fifthSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.sixthSpinner;
      CustomSpinnerEditText sixthSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.footer;
      View loginCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginCardView == null) {
        break missingId;
      }
      LoginCardBinding loginCard = LoginCardBinding.bind(loginCardView);

      id = R.id.termAndConditionTextView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.startGuideline;
      if (ViewBindings.<Guideline>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.topGuideline;
      if (ViewBindings.<Guideline>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.verticalGuideline;
      if (ViewBindings.<Guideline>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Part of the layout, not kept in a field
      id = R.id.topImageView;
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      return new BetFormBinding((NestedScrollView) rootView, firstSpinnerEditText, secondSpinnerEditText, thirdSpinnerEditText, button, fourthSpinnerEditText, fifthSpinnerEditText, sixthSpinnerEditText, loginCard, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
