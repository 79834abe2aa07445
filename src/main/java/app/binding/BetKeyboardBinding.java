/*
 * Holds direct references to the keys of a CustomBetThreeKeyboard so callers can reach them
 * without repeated view lookups. bind searches the keyboard's children for each required id in
 * turn and hands the results to the constructor, which files most keys under fields named after
 * their ids (statText2 holds the view with id stat_text2, titleText the view with id title_text)
 * and keeps a few under descriptive names as well. inflate builds a fresh keyboard and runs bind
 * on it. Three pairs of fields alias one view each: firstKeyText and titleText, secondKeyText and
 * statText15, thirdKeyText and statText18, so text set through one name shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.common.view.CustomBetThreeKeyboard;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for the CustomBetThreeKeyboard layout. */
public final class BetKeyboardBinding implements ViewBinding {

  /**
   * The keyboard view itself; bind casts its argument to this type, so binding any other kind of
   * root view throws ClassCastException.
   */
  @NonNull public final CustomBetThreeKeyboard rootView;
  @NonNull public final ImageView backspaceIcon;
  /**
   * Holds the view bind found under id title_text.
   */
  @NonNull public final MaterialTextView firstKeyText;
  /**
   * Holds the view bind found under id stat_text15.
   */
  @NonNull public final MaterialTextView secondKeyText;
  /**
   * Holds the view bind found under id stat_text18.
   */
  @NonNull public final MaterialTextView thirdKeyText;

  /** The keys under the names the keyboard reads: stat_text1..10 are the digits 0..9. */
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
   * Holds the view with id stat_text11, which the constructor receives as middle1Key.
   */
  @NonNull public final MaterialTextView statText11;
  /**
   * The higher stat fields follow the same id-to-name rule: statText17 is up1Key, statText19 is
   * decimalKey and statText21 is up2Key.
   */
  @NonNull public final MaterialTextView statText15;
  @NonNull public final MaterialTextView statText17;
  @NonNull public final MaterialTextView statText18;
  @NonNull public final MaterialTextView statText19;
  @NonNull public final MaterialTextView statText21;
  @NonNull public final MaterialTextView titleText;
  /** The enter key. */
  @NonNull public final ImageView statText20;
  @NonNull public final ImageView pasteIcon;
  /**
   * Holds the view with id keypad_collapse_keyboard_image_view.
   */
  @NonNull public final ImageView keypadCollapseKeyboardImageView;

  /**
   * Twenty-four views are accepted; the keys are stored under the names the keyboard reads.
   */
  public BetKeyboardBinding(
      @NonNull CustomBetThreeKeyboard rootView,
      @NonNull MaterialTextView lower1Key,
      @NonNull MaterialTextView lower2Key,
      @NonNull MaterialTextView lower3Key,
      @NonNull MaterialTextView lower4Key,
      @NonNull MaterialTextView lower5Key,
      @NonNull MaterialTextView clearKey,
      @NonNull MaterialTextView lower6Key,
      @NonNull MaterialTextView lower7Key,
      @NonNull MaterialTextView lower8Key,
      @NonNull MaterialTextView lower9Key,
      @NonNull MaterialTextView middle1Key,
      @NonNull ImageView backspaceIcon,
      @NonNull MaterialTextView zeroKey,
      @NonNull ImageView checkIcon,
      @NonNull MaterialTextView firstKeyText,
      @NonNull MaterialTextView decimalKey,
      @NonNull MaterialTextView secondKeyText,
      @NonNull MaterialTextView thirdKeyText,
      @NonNull MaterialTextView up1Key,
      @NonNull MaterialTextView up2Key,
      @NonNull MaterialTextView up3Key,
      @NonNull ImageView pasteIcon,
      @NonNull ImageView keypadCollapseKeyboardImageView) {
    // The constructor does no lookups or null checks; @NonNull only states the contract, so a
    // direct caller must pass views that belong to the one keyboard.
    this.rootView = rootView;
    this.backspaceIcon = backspaceIcon;
    this.firstKeyText = firstKeyText;
    this.secondKeyText = secondKeyText;
    this.thirdKeyText = thirdKeyText;
    // The digit keys are stored shifted by one: zeroKey fills statText1 and lowerNKey fills the
    // field numbered N plus one, so lower9Key lands in statText10, matching the ids bind read them
    // from.
    this.statText1 = zeroKey;
    this.statText2 = lower1Key;
    this.statText3 = lower2Key;
    this.statText4 = lower3Key;
    this.statText5 = lower4Key;
    this.statText6 = lower5Key;
    this.statText7 = lower6Key;
    this.statText8 = lower7Key;
    this.statText9 = lower8Key;
    this.statText10 = lower9Key;
    this.statText11 = middle1Key;
    this.statText15 = secondKeyText;
    // Each stat field from here on takes the parameter that bind found under the matching id; for
    // example decimalKey was read from stat_text19 and goes to statText19.
    this.statText17 = up1Key;
    this.statText18 = thirdKeyText;
    this.statText19 = decimalKey;
    this.statText21 = up2Key;
    this.titleText = firstKeyText;
    // checkIcon is an ImageView, so statText20 has a different type from the MaterialTextView stat
    // fields around it.
    this.statText20 = checkIcon;
    this.pasteIcon = pasteIcon;
    this.keypadCollapseKeyboardImageView = keypadCollapseKeyboardImageView;
  }

  /**
   * Gives back the keyboard itself, the same object bind received, not any parent it may be placed
   * in.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge that CustomBetThreeKeyboard inflates into itself, so a new keyboard view
   * is the inflated layout.
   */
  @NonNull
  public static BetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the AttributeSet builds the keyboard with no XML attributes; whatever its
    // constructor creates must already contain every id bind requires, or bind throws.
    return bind(new CustomBetThreeKeyboard(inflater.getContext(), null));
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetKeyboardBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when one fails and control leaves the labeled block, it
    // still holds the id of the view that was missing.
    int id;
    // Each break missingId jumps past the rest of the block to the error path; the return at its
    // end is reached only when all twenty-three child lookups succeed.
    missingId: {
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id.
      id = R.id.stat_text2;
      MaterialTextView lower1Key = ViewBindings.findChildViewById(rootView, id);
      if (lower1Key == null) {
        break missingId;
      }

      id = R.id.stat_text3;
      MaterialTextView lower2Key = ViewBindings.findChildViewById(rootView, id);
      if (lower2Key == null) {
        break missingId;
      }

      id = R.id.stat_text4;
      MaterialTextView lower3Key = ViewBindings.findChildViewById(rootView, id);
      if (lower3Key == null) {
        break missingId;
      }

      id = R.id.stat_text5;
      MaterialTextView lower4Key = ViewBindings.findChildViewById(rootView, id);
      if (lower4Key == null) {
        break missingId;
      }

      id = R.id.stat_text6;
      MaterialTextView lower5Key = ViewBindings.findChildViewById(rootView, id);
      if (lower5Key == null) {
        break missingId;
      }

      id = R.id.clearKey;
      MaterialTextView clearKey = ViewBindings.findChildViewById(rootView, id);
      if (clearKey == null) {
        break missingId;
      }

      id = R.id.stat_text7;
      MaterialTextView lower6Key = ViewBindings.findChildViewById(rootView, id);
      if (lower6Key == null) {
        break missingId;
      }

      id = R.id.stat_text8;
      MaterialTextView lower7Key = ViewBindings.findChildViewById(rootView, id);
      if (lower7Key == null) {
        break missingId;
      }

      id = R.id.stat_text9;
      MaterialTextView lower8Key = ViewBindings.findChildViewById(rootView, id);
      if (lower8Key == null) {
        break missingId;
      }

      id = R.id.stat_text10;
      MaterialTextView lower9Key = ViewBindings.findChildViewById(rootView, id);
      if (lower9Key == null) {
        break missingId;
      }

      id = R.id.stat_text11;
      MaterialTextView middle1Key = ViewBindings.findChildViewById(rootView, id);
      if (middle1Key == null) {
        break missingId;
      }

      id = R.id.backspace_icon;
      ImageView backspaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (backspaceIcon == null) {
        break missingId;
      }

      // The zero key is looked up after the other digits, following its place in the constructor,
      // yet it is stored as statText1.
      id = R.id.stat_text1;
      MaterialTextView zeroKey = ViewBindings.findChildViewById(rootView, id);
      if (zeroKey == null) {
        break missingId;
      }

      // The enter key is read as an ImageView; if the layout puts another view type under
      // stat_text20, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      id = R.id.stat_text20;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView firstKeyText = ViewBindings.findChildViewById(rootView, id);
      if (firstKeyText == null) {
        break missingId;
      }

      id = R.id.stat_text19;
      MaterialTextView decimalKey = ViewBindings.findChildViewById(rootView, id);
      if (decimalKey == null) {
        break missingId;
      }

      id = R.id.stat_text15;
      MaterialTextView secondKeyText = ViewBindings.findChildViewById(rootView, id);
      if (secondKeyText == null) {
        break missingId;
      }

      id = R.id.stat_text18;
      MaterialTextView thirdKeyText = ViewBindings.findChildViewById(rootView, id);
      if (thirdKeyText == null) {
        break missingId;
      }

      id = R.id.stat_text17;
      MaterialTextView up1Key = ViewBindings.findChildViewById(rootView, id);
      if (up1Key == null) {
        break missingId;
      }

      id = R.id.stat_text21;
      MaterialTextView up2Key = ViewBindings.findChildViewById(rootView, id);
      if (up2Key == null) {
        break missingId;
      }

      id = R.id.up3Key;
      MaterialTextView up3Key = ViewBindings.findChildViewById(rootView, id);
      if (up3Key == null) {
        break missingId;
      }

      id = R.id.paste_icon;
      ImageView pasteIcon = ViewBindings.findChildViewById(rootView, id);
      if (pasteIcon == null) {
        break missingId;
      }

      id = R.id.keypad_collapse_keyboard_image_view;
      ImageView keypadCollapseKeyboardImageView = ViewBindings.findChildViewById(rootView, id);
      if (keypadCollapseKeyboardImageView == null) {
        break missingId;
      }
      // The root must be a CustomBetThreeKeyboard; this cast runs only after every lookup has
      // succeeded and throws ClassCastException for any other view.
      return new BetKeyboardBinding((CustomBetThreeKeyboard) rootView, lower1Key, lower2Key, lower3Key, lower4Key, lower5Key, clearKey, lower6Key, lower7Key, lower8Key, lower9Key, middle1Key, backspaceIcon, zeroKey, checkIcon, firstKeyText, decimalKey, secondKeyText, thirdKeyText, up1Key, up2Key, up3Key, pasteIcon, keypadCollapseKeyboardImageView);
    }
    // getResourceName returns the full name with package, type and entry, so the message ends in
    // something like id/stat_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
