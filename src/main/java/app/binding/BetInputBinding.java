/*
 * Holds typed references to the views of the bet_input layout: a RelativeLayout root, five
 * CustomSpinnerEditText inputs and one MaterialButton. inflate builds the tree from
 * R.layout.bet_input and hands it to bind. bind resolves each child by ID and passes them to the
 * constructor. The constructor stores every input under its positional name and again under one to
 * three aliases, so firstSpinnerEditText, dobEditText and valueEditText are the same object. All
 * fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class BetInputBinding implements ViewBinding {

    /**
     * The inflated root itself, returned by getRoot; bind casts the view it is given to this type.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CustomSpinnerEditText firstSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText secondSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText thirdSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText fourthSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText fifthSpinnerEditText;

    @NonNull
    public final MaterialButton button;

    // The edit-profile screen's names for the fields above.
    /** firstSpinnerEditText: the date of birth. */
    @NonNull
    public final CustomSpinnerEditText firstSpinner;

    /**
     * Second name for firstSpinnerEditText; text or listeners set through any of the date-of-birth
     * names act on the one view.
     */
    @NonNull
    public final CustomSpinnerEditText dobEditText;

    /**
     * Third name for firstSpinnerEditText, assigned in the constructor next to firstSpinner and
     * dobEditText.
     */
    @NonNull
    public final CustomSpinnerEditText valueEditText;

    /** secondSpinnerEditText: the email. */
    @NonNull
    public final CustomSpinnerEditText secondSpinner;

    @NonNull
    public final CustomSpinnerEditText emailEditText;

    /** thirdSpinnerEditText: the gender. */
    @NonNull
    public final CustomSpinnerEditText thirdSpinner;

    @NonNull
    public final CustomSpinnerEditText genderEditText;

    /** fourthSpinnerEditText: the mobile number. */
    @NonNull
    public final CustomSpinnerEditText fourthSpinner;

    /**
     * fourthSpinnerEditText gets three extra names, fourthSpinner, mobileEditText and mobileInput,
     * each copied from the same constructor argument.
     */
    @NonNull
    public final CustomSpinnerEditText mobileEditText;

    @NonNull
    public final CustomSpinnerEditText mobileInput;

    /** fifthSpinnerEditText: the full name. */
    @NonNull
    public final CustomSpinnerEditText fifthSpinner;

    @NonNull
    public final CustomSpinnerEditText nameEditText;

    /**
     * fifthSpinnerEditText likewise has three extra names; fifthSpinner, nameEditText and
     * fullNameEditText can be used interchangeably.
     */
    @NonNull
    public final CustomSpinnerEditText fullNameEditText;

    /** button: the update button. */
    @NonNull
    public final MaterialButton updateButton;


    /**
     * Copies references only: each argument goes into its positional field and then into its
     * aliases, so no alias can point to a different view than its source.
     */
    public BetInputBinding(@NonNull RelativeLayout rootLayout, @NonNull CustomSpinnerEditText firstSpinnerEditText, @NonNull CustomSpinnerEditText secondSpinnerEditText, @NonNull CustomSpinnerEditText thirdSpinnerEditText, @NonNull CustomSpinnerEditText fourthSpinnerEditText, @NonNull CustomSpinnerEditText fifthSpinnerEditText, @NonNull MaterialButton button) {
        this.rootLayout = rootLayout;
        this.firstSpinnerEditText = firstSpinnerEditText;
        this.secondSpinnerEditText = secondSpinnerEditText;
        this.thirdSpinnerEditText = thirdSpinnerEditText;
        this.fourthSpinnerEditText = fourthSpinnerEditText;
        this.fifthSpinnerEditText = fifthSpinnerEditText;
        this.button = button;
        this.firstSpinner = firstSpinnerEditText;
        this.dobEditText = firstSpinnerEditText;
        this.valueEditText = firstSpinnerEditText;
        this.secondSpinner = secondSpinnerEditText;
        this.emailEditText = secondSpinnerEditText;
        this.thirdSpinner = thirdSpinnerEditText;
        this.genderEditText = thirdSpinnerEditText;
        this.fourthSpinner = fourthSpinnerEditText;
        this.mobileEditText = fourthSpinnerEditText;
        this.mobileInput = fourthSpinnerEditText;
        this.fifthSpinner = fifthSpinnerEditText;
        this.nameEditText = fifthSpinnerEditText;
        this.fullNameEditText = fifthSpinnerEditText;
        this.updateButton = button;
    }

    /**
     * Returns the RelativeLayout that bind received as rootView, not a child found by ID.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /**
   * Inflates with no parent, so the returned root has no parent until the caller adds getRoot()
   * somewhere.
   */
  @NonNull
  public static BetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; the
    // view is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bet_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetInputBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below.
    missingId: {
      id = R.id.firstSpinnerEditText;
      CustomSpinnerEditText firstSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.secondSpinnerEditText;
      CustomSpinnerEditText secondSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.thirdSpinnerEditText;
      CustomSpinnerEditText thirdSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.fourthSpinnerEditText;
      CustomSpinnerEditText fourthSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.fifthSpinnerEditText;
      CustomSpinnerEditText fifthSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException instead
      // of the missing-view message.
      return new BetInputBinding((RelativeLayout) rootView, firstSpinnerEditText, secondSpinnerEditText, thirdSpinnerEditText, fourthSpinnerEditText, fifthSpinnerEditText, button);
    }
    // For example, if only fourthSpinnerEditText is absent, the first three lookups succeed, id
    // stays R.id.fourthSpinnerEditText, and the message ends in id/fourthSpinnerEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
