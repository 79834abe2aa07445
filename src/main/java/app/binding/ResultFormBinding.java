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

/** Binding for a form with a slider, a spinner input and buttons. */
public final class ResultFormBinding implements ViewBinding {

  /**
   * Ten views are kept; the constructor takes eleven.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialTextView titleText;
  @NonNull public final MaterialTextView subtitleText;
  @NonNull public final MaterialButton submitButton;
  @NonNull public final Slider amountSlider;
  @NonNull public final MaterialTextView minText;
  @NonNull public final MaterialTextView maxText;
  @NonNull public final CustomSpinnerEditText numberInput;
  @NonNull public final MaterialButton clearButton;
  @NonNull public final MaterialTextView footerText;

  /**
   * The RecyclerView argument named unsedList is accepted but never stored, so no field exposes
   * it.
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
    // Assignments follow the parameter order, skipping only the RecyclerView.
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    // The slider and the minText and maxText labels are separate views; this binding does not link
    // their values.
    this.amountSlider = amountSlider;
    this.minText = minText;
    this.maxText = maxText;
    // numberInput is a CustomSpinnerEditText, the same input type used by the other spinner
    // bindings.
    this.numberInput = numberInput;
    this.clearButton = clearButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root, not any child.
    return rootView;
  }
}
