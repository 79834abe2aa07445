/*
 * Binds R.layout.bet_keypad: nineteen keys under a LinearLayout root, held in final fields.
 * Seventeen keys are MaterialTextViews, and the collapse and delete keys are ImageViews. Both
 * inflate methods route to bind, which resolves the nineteen ids in constructor-parameter order,
 * from keypadCollapseKeyboardImageView to keypadDelete. bind either constructs the binding or
 * throws with the resource name of the first id not found. getRoot returns the root as a
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the bet screen's number keypad: digits, plus, next, roll, add, delete, back, save, clear and collapse.
 */
public final class BetKeypadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and keypadDelete are the only ImageViews; the digit and action keys are
   * MaterialTextViews.
   */
  @NonNull
  public final ImageView keypadCollapseKeyboardImageView;

  /**
   * Digits are separate fields, keypad1 through keypad9 and then keypad0, matching the order bind
   * looks them up and the constructor takes them.
   */
  @NonNull
  public final MaterialTextView keypad1;

  @NonNull
  public final MaterialTextView keypad2;

  @NonNull
  public final MaterialTextView keypad3;

  @NonNull
  public final MaterialTextView keypad4;

  @NonNull
  public final MaterialTextView keypad5;

  @NonNull
  public final MaterialTextView keypad6;

  @NonNull
  public final MaterialTextView keypad7;

  @NonNull
  public final MaterialTextView keypad8;

  @NonNull
  public final MaterialTextView keypad9;

  @NonNull
  public final MaterialTextView keypad0;

  @NonNull
  public final MaterialTextView keypadPlus;

  @NonNull
  public final MaterialTextView keypadNext;

  @NonNull
  public final MaterialTextView keypadRoll;

  @NonNull
  public final MaterialTextView keypadAdd;

  @NonNull
  public final MaterialTextView keypadBack;

  @NonNull
  public final MaterialTextView keypadSave;

  @NonNull
  public final MaterialTextView keypadClear;

  @NonNull
  public final ImageView keypadDelete;

  /**
   * Stores the root and the views as passed.
   */
  public BetKeypadBinding(@NonNull LinearLayout rootView, @NonNull ImageView keypadCollapseKeyboardImageView, @NonNull MaterialTextView keypad1, @NonNull MaterialTextView keypad2, @NonNull MaterialTextView keypad3, @NonNull MaterialTextView keypad4, @NonNull MaterialTextView keypad5, @NonNull MaterialTextView keypad6, @NonNull MaterialTextView keypad7, @NonNull MaterialTextView keypad8, @NonNull MaterialTextView keypad9, @NonNull MaterialTextView keypad0, @NonNull MaterialTextView keypadPlus, @NonNull MaterialTextView keypadNext, @NonNull MaterialTextView keypadRoll, @NonNull MaterialTextView keypadAdd, @NonNull MaterialTextView keypadBack, @NonNull MaterialTextView keypadSave, @NonNull MaterialTextView keypadClear, @NonNull ImageView keypadDelete) {
    // No null or type checks here; a caller other than bind must pass views in this exact order,
    // since all seventeen MaterialTextView parameters share one type and a swap would still
    // compile.
    this.rootView = rootView;
    this.keypadCollapseKeyboardImageView = keypadCollapseKeyboardImageView;
    this.keypad1 = keypad1;
    this.keypad2 = keypad2;
    this.keypad3 = keypad3;
    this.keypad4 = keypad4;
    this.keypad5 = keypad5;
    this.keypad6 = keypad6;
    this.keypad7 = keypad7;
    this.keypad8 = keypad8;
    this.keypad9 = keypad9;
    this.keypad0 = keypad0;
    this.keypadPlus = keypadPlus;
    this.keypadNext = keypadNext;
    this.keypadRoll = keypadRoll;
    this.keypadAdd = keypadAdd;
    this.keypadBack = keypadBack;
    this.keypadSave = keypadSave;
    this.keypadClear = keypadClear;
    this.keypadDelete = keypadDelete;
  }

  /**
   * Overrides ViewBinding's View-returning getRoot with the narrower LinearLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only so the root's layout params are built from it; the inflater does not
    // attach the root.
    View root = inflater.inflate(R.layout.bet_keypad, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetKeypadBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break leaves the block for the throw below; the block ends in a return, so the throw
    // runs only on a missing view.
    missingId: {
      id = R.id.keypadCollapseKeyboardImageView;
      ImageView keypadCollapseKeyboardImageView = ViewBindings.findChildViewById(rootView, id);
      if (keypadCollapseKeyboardImageView == null) {
        break missingId;
      }

      id = R.id.keypad1;
      // The generic result is cast to MaterialTextView on assignment; a view of another type under
      // this id throws ClassCastException, not the missing-view message.
      MaterialTextView keypad1 = ViewBindings.findChildViewById(rootView, id);
      if (keypad1 == null) {
        break missingId;
      }

      id = R.id.keypad2;
      MaterialTextView keypad2 = ViewBindings.findChildViewById(rootView, id);
      if (keypad2 == null) {
        break missingId;
      }

      id = R.id.keypad3;
      MaterialTextView keypad3 = ViewBindings.findChildViewById(rootView, id);
      if (keypad3 == null) {
        break missingId;
      }

      id = R.id.keypad4;
      MaterialTextView keypad4 = ViewBindings.findChildViewById(rootView, id);
      if (keypad4 == null) {
        break missingId;
      }

      id = R.id.keypad5;
      MaterialTextView keypad5 = ViewBindings.findChildViewById(rootView, id);
      if (keypad5 == null) {
        break missingId;
      }

      id = R.id.keypad6;
      MaterialTextView keypad6 = ViewBindings.findChildViewById(rootView, id);
      if (keypad6 == null) {
        break missingId;
      }

      id = R.id.keypad7;
      MaterialTextView keypad7 = ViewBindings.findChildViewById(rootView, id);
      if (keypad7 == null) {
        break missingId;
      }

      id = R.id.keypad8;
      MaterialTextView keypad8 = ViewBindings.findChildViewById(rootView, id);
      if (keypad8 == null) {
        break missingId;
      }

      id = R.id.keypad9;
      MaterialTextView keypad9 = ViewBindings.findChildViewById(rootView, id);
      if (keypad9 == null) {
        break missingId;
      }

      id = R.id.keypad0;
      MaterialTextView keypad0 = ViewBindings.findChildViewById(rootView, id);
      if (keypad0 == null) {
        break missingId;
      }

      id = R.id.keypadPlus;
      MaterialTextView keypadPlus = ViewBindings.findChildViewById(rootView, id);
      if (keypadPlus == null) {
        break missingId;
      }

      id = R.id.keypadNext;
      MaterialTextView keypadNext = ViewBindings.findChildViewById(rootView, id);
      if (keypadNext == null) {
        break missingId;
      }

      id = R.id.keypadRoll;
      MaterialTextView keypadRoll = ViewBindings.findChildViewById(rootView, id);
      if (keypadRoll == null) {
        break missingId;
      }

      id = R.id.keypadAdd;
      MaterialTextView keypadAdd = ViewBindings.findChildViewById(rootView, id);
      if (keypadAdd == null) {
        break missingId;
      }

      id = R.id.keypadBack;
      MaterialTextView keypadBack = ViewBindings.findChildViewById(rootView, id);
      if (keypadBack == null) {
        break missingId;
      }

      id = R.id.keypadSave;
      MaterialTextView keypadSave = ViewBindings.findChildViewById(rootView, id);
      if (keypadSave == null) {
        break missingId;
      }

      id = R.id.keypadClear;
      MaterialTextView keypadClear = ViewBindings.findChildViewById(rootView, id);
      if (keypadClear == null) {
        break missingId;
      }

      id = R.id.keypadDelete;
      // Looked up last, so its absence is reported only when the other eighteen views were all
      // found.
      ImageView keypadDelete = ViewBindings.findChildViewById(rootView, id);
      if (keypadDelete == null) {
        break missingId;
      }
      // All nineteen lookups succeeded; the cast requires the view passed to bind to be a
      // LinearLayout.
      return new BetKeypadBinding((LinearLayout) rootView, keypadCollapseKeyboardImageView, keypad1, keypad2, keypad3, keypad4, keypad5, keypad6, keypad7, keypad8, keypad9, keypad0, keypadPlus, keypadNext, keypadRoll, keypadAdd, keypadBack, keypadSave, keypadClear, keypadDelete);
    }
    // getResourceName yields the full name of the missing id; for example, with keypadRoll absent,
    // the thirteen lookups before it succeed and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
