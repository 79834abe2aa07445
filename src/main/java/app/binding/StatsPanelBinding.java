package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/** Binding for a panel of text views and two icons. */
public final class StatsPanelBinding implements ViewBinding {

  /**
   * Seventeen views; text and icon fields interleave in the same order as the parameters.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialTextView titleText;
  /**
   * statText1 through statText14 share one type, so only position tells them apart.
   */
  @NonNull public final MaterialTextView statText1;
  @NonNull public final MaterialTextView statText2;
  @NonNull public final MaterialTextView statText3;
  @NonNull public final MaterialTextView statText4;
  @NonNull public final MaterialTextView statText5;
  @NonNull public final MaterialTextView statText6;
  @NonNull public final MaterialTextView statText7;
  @NonNull public final MaterialTextView statText8;
  @NonNull public final MaterialTextView statText9;
  @NonNull public final MaterialTextView statText10;
  /**
   * firstIcon and secondIcon sit between statText10, statText11 and statText12 in parameter order;
   * moving them shifts the following texts.
   */
  @NonNull public final ImageView firstIcon;
  @NonNull public final MaterialTextView statText11;
  @NonNull public final ImageView secondIcon;
  @NonNull public final MaterialTextView statText12;
  @NonNull public final MaterialTextView statText13;
  @NonNull public final MaterialTextView statText14;

  /**
   * Every parameter is stored; swapping two MaterialTextView arguments compiles but mislabels the
   * panel.
   */
  public StatsPanelBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView statText1,
      @NonNull MaterialTextView statText2,
      @NonNull MaterialTextView statText3,
      @NonNull MaterialTextView statText4,
      @NonNull MaterialTextView statText5,
      @NonNull MaterialTextView statText6,
      @NonNull MaterialTextView statText7,
      @NonNull MaterialTextView statText8,
      @NonNull MaterialTextView statText9,
      @NonNull MaterialTextView statText10,
      @NonNull ImageView firstIcon,
      @NonNull MaterialTextView statText11,
      @NonNull ImageView secondIcon,
      @NonNull MaterialTextView statText12,
      @NonNull MaterialTextView statText13,
      @NonNull MaterialTextView statText14) {
    // Assignments follow the parameter order exactly.
    this.rootView = rootView;
    this.titleText = titleText;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
    this.statText5 = statText5;
    this.statText6 = statText6;
    this.statText7 = statText7;
    this.statText8 = statText8;
    this.statText9 = statText9;
    this.statText10 = statText10;
    this.firstIcon = firstIcon;
    this.statText11 = statText11;
    this.secondIcon = secondIcon;
    this.statText12 = statText12;
    this.statText13 = statText13;
    this.statText14 = statText14;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
