/*
 * Binds the stats_panel layout, a LinearLayout with a title, fourteen stat text views and two
 * icons, using ids shared with the bet keyboard layout: title_text, stat_text1 to stat_text11,
 * stat_text19 to stat_text21, backspace_icon and the collapse icon. inflate creates the layout and
 * bind finds the views in constructor order. The constructor stores them under positional names
 * and again under names taken from their ids, the same names BetKeyboardBinding uses for those
 * ids.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a panel of text views and two icons. */
public final class StatsPanelBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so the panel's top view must be one.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final MaterialTextView titleText;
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
   * firstIcon is the view with id backspace_icon.
   */
  @NonNull public final ImageView firstIcon;
  @NonNull public final MaterialTextView statText11;
  /**
   * secondIcon is the view with id keypad_collapse_keyboard_image_view.
   */
  @NonNull public final ImageView secondIcon;
  /**
   * statText12, statText13 and statText14 are not read from ids stat_text12 to stat_text14; they
   * come from stat_text19, stat_text21 and stat_text20, in that order.
   */
  @NonNull public final MaterialTextView statText12;
  @NonNull public final MaterialTextView statText13;
  @NonNull public final MaterialTextView statText14;

  /** The keys under the names the bet keyboard reads (ids stat_text19, 21, 20, backspace, collapse). */
  @NonNull public final MaterialTextView statText19;
  @NonNull public final MaterialTextView statText21;
  /**
   * Here statText20 is a MaterialTextView, while BetKeyboardBinding reads the view with the same
   * id as an ImageView, so each binding needs its own layout's view type under that id.
   */
  @NonNull public final MaterialTextView statText20;
  @NonNull public final ImageView backspaceIcon;
  @NonNull public final ImageView keypadCollapseKeyboardImageView;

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
    // Stores the positional fields first, then fills the id-named aliases from the same arguments,
    // so statText19 and statText12 are one object by reference.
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
    // Worked mapping: the view from id stat_text19 was passed as statText12 and now also sits in
    // statText19; likewise stat_text21 through statText13 and stat_text20 through statText14.
    this.statText19 = statText12;
    this.statText21 = statText13;
    this.statText20 = statText14;
    this.backspaceIcon = firstIcon;
    this.keypadCollapseKeyboardImageView = secondIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the panel root rather than parent.
    View root = inflater.inflate(R.layout.stats_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static StatsPanelBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break names the first missing view and skips the
    // rest.
    missingId: {
      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.stat_text1;
      MaterialTextView statText1 = ViewBindings.findChildViewById(rootView, id);
      if (statText1 == null) {
        break missingId;
      }

      id = R.id.stat_text2;
      MaterialTextView statText2 = ViewBindings.findChildViewById(rootView, id);
      if (statText2 == null) {
        break missingId;
      }

      id = R.id.stat_text3;
      MaterialTextView statText3 = ViewBindings.findChildViewById(rootView, id);
      if (statText3 == null) {
        break missingId;
      }

      id = R.id.stat_text4;
      MaterialTextView statText4 = ViewBindings.findChildViewById(rootView, id);
      if (statText4 == null) {
        break missingId;
      }

      id = R.id.stat_text5;
      MaterialTextView statText5 = ViewBindings.findChildViewById(rootView, id);
      if (statText5 == null) {
        break missingId;
      }

      id = R.id.stat_text6;
      MaterialTextView statText6 = ViewBindings.findChildViewById(rootView, id);
      if (statText6 == null) {
        break missingId;
      }

      id = R.id.stat_text7;
      MaterialTextView statText7 = ViewBindings.findChildViewById(rootView, id);
      if (statText7 == null) {
        break missingId;
      }

      id = R.id.stat_text8;
      MaterialTextView statText8 = ViewBindings.findChildViewById(rootView, id);
      if (statText8 == null) {
        break missingId;
      }

      id = R.id.stat_text9;
      MaterialTextView statText9 = ViewBindings.findChildViewById(rootView, id);
      if (statText9 == null) {
        break missingId;
      }

      id = R.id.stat_text10;
      MaterialTextView statText10 = ViewBindings.findChildViewById(rootView, id);
      if (statText10 == null) {
        break missingId;
      }

      // The icons are looked up between the stat texts, following constructor order:
      // backspace_icon after stat_text10, the collapse icon after stat_text11.
      id = R.id.backspace_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.stat_text11;
      MaterialTextView statText11 = ViewBindings.findChildViewById(rootView, id);
      if (statText11 == null) {
        break missingId;
      }

      id = R.id.keypad_collapse_keyboard_image_view;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.stat_text19;
      MaterialTextView statText12 = ViewBindings.findChildViewById(rootView, id);
      if (statText12 == null) {
        break missingId;
      }

      id = R.id.stat_text21;
      MaterialTextView statText13 = ViewBindings.findChildViewById(rootView, id);
      if (statText13 == null) {
        break missingId;
      }

      // stat_text20 is read as a MaterialTextView; an ImageView under that id would throw
      // ClassCastException on this assignment rather than breaking out.
      id = R.id.stat_text20;
      MaterialTextView statText14 = ViewBindings.findChildViewById(rootView, id);
      if (statText14 == null) {
        break missingId;
      }
      return new StatsPanelBinding((LinearLayout) rootView, titleText, statText1, statText2, statText3, statText4, statText5, statText6, statText7, statText8, statText9, statText10, firstIcon, statText11, secondIcon, statText12, statText13, statText14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
