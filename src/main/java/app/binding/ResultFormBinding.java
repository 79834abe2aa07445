/*
 * Binds the result_form layout, a LinearLayout with text views, a Slider, a CustomSpinnerEditText,
 * a RecyclerView and two buttons. inflate creates the layout and bind finds the ten children by id
 * in constructor order, stopping at the first missing one. The constructor stores the views under
 * general names and again under the commission plan screen's names, so most of those names alias a
 * general field: saveButton is submitButton, backButton is clearButton, and commissionSlider and
 * commissionRatioSlider are both amountSlider.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a form with a slider, a spinner input and buttons. */
public final class ResultFormBinding implements ViewBinding {

  /**
   * Ten views are kept under their own names; the constructor takes eleven.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView subtitleText;
  @NonNull public final MaterialButton submitButton;
  /**
   * Because commissionSlider and commissionRatioSlider are this same Slider, a value set through
   * one name is read back through the other two.
   */
  @NonNull public final Slider amountSlider;
  @NonNull public final MaterialTextView minText;
  /**
   * maxText has no commission-screen name and is reached only through this field.
   */
  @NonNull public final MaterialTextView maxText;
  @NonNull public final CustomSpinnerEditText numberInput;
  @NonNull public final MaterialButton clearButton;
  @NonNull public final MaterialTextView footerText;

  /** The commission plan screen's names for the views above. */
  @NonNull public final Slider commissionSlider;
  @NonNull public final Slider commissionRatioSlider;
  @NonNull public final CustomSpinnerEditText commissionEditText;
  @NonNull public final MaterialTextView commissionTextView;
  /**
   * minimumDepositEditText, validTurnoverEditText and totalActiveMembersEditText are the text
   * views titleText, subtitleText and minText, typed MaterialTextView.
   */
  @NonNull public final MaterialTextView minimumDepositEditText;
  @NonNull public final MaterialTextView validTurnoverEditText;
  @NonNull public final MaterialTextView totalActiveMembersEditText;
  @NonNull public final MaterialButton saveButton;
  @NonNull public final MaterialButton backButton;
  /** The RecyclerView argument named unsedList: the list of side-commission rates. */
  @NonNull public final RecyclerView resultList;

  /**
   * The RecyclerView argument named unsedList is stored as resultList.
   */
  public ResultFormBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText,
      @NonNull MaterialButton submitButton,
      @NonNull Slider amountSlider,
      @NonNull MaterialTextView minText,
      @NonNull MaterialTextView maxText,
      @NonNull CustomSpinnerEditText numberInput,
      @NonNull RecyclerView unsedList,
      @NonNull MaterialButton clearButton,
      @NonNull MaterialTextView footerText) {
    // No lookups happen here; the general fields are set first, then the commission-screen aliases
    // from the same arguments.
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.amountSlider = amountSlider;
    this.minText = minText;
    this.maxText = maxText;
    this.numberInput = numberInput;
    this.clearButton = clearButton;
    this.footerText = footerText;
    this.commissionSlider = amountSlider;
    this.commissionRatioSlider = amountSlider;
    this.commissionEditText = numberInput;
    // commissionEditText is numberInput and commissionTextView is footerText.
    this.commissionTextView = footerText;
    this.minimumDepositEditText = titleText;
    this.validTurnoverEditText = subtitleText;
    this.totalActiveMembersEditText = minText;
    this.saveButton = submitButton;
    this.backButton = clearButton;
    // The unsedList argument reaches the object only here, as resultList.
    this.resultList = unsedList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the form's own root for bind; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.result_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ResultFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null breaks to the throw with that id, so only the first
    // missing view is named.
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.amountSlider;
      // The view is assigned as a Material Slider; another view type under amountSlider throws
      // ClassCastException here, not the missing-view error.
      Slider amountSlider = ViewBindings.findChildViewById(rootView, id);
      if (amountSlider == null) {
        break missingId;
      }

      id = R.id.minText;
      MaterialTextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.maxText;
      MaterialTextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.numberInput;
      CustomSpinnerEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      // The RecyclerView later stored as resultList is required like the rest; its absence ends
      // bind here.
      id = R.id.unsedList;
      RecyclerView unsedList = ViewBindings.findChildViewById(rootView, id);
      if (unsedList == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      return new ResultFormBinding((LinearLayout) rootView, titleText, subtitleText, submitButton, amountSlider, minText, maxText, numberInput, unsedList, clearButton, footerText);
    }
    // The message includes the full resource name, for example one ending in id/unsedList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
