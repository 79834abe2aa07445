/*
 * Binds four MaterialTextViews of linear_four_text inside a LinearLayout root and exposes each
 * twice, by position and by a label name. Both inflate overloads end in bind, which requires
 * firstText through fourthText to exist.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class LinearFourTextBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final MaterialTextView fourthText;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final LinearLayout rootView;


  /** The constructor argument firstText, under the name its callers use. */
  @NonNull public final MaterialTextView amountLabel;

  /** The constructor argument secondText, under the name its callers use. */
  @NonNull public final MaterialTextView createdAtLabel;

  /** The constructor argument thirdText, under the name its callers use. */
  @NonNull public final MaterialTextView firstLabel;

  /** The constructor argument fourthText, under the name its callers use. */
  @NonNull public final MaterialTextView secondLabel;
  /**
   * The label names do not follow the positional ones: firstLabel is thirdText and secondLabel is
   * fourthText, while amountLabel and createdAtLabel are the first two; so binding.firstLabel ==
   * binding.thirdText holds for any binding built here.
   */
  public LinearFourTextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText,
      @NonNull MaterialTextView thirdText, @NonNull MaterialTextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.amountLabel = firstText;
    this.createdAtLabel = secondText;
    this.firstLabel = thirdText;
    this.secondLabel = fourthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearFourTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no LayoutParams from its XML; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearFourTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout itself for bind to cast; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_four_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearFourTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing firstText stops bind at once; none of the later three ids is searched.
      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Example: with the first three present and fourthText absent, id is R.id.fourthText when
      // the block exits, and that name ends the exception message.
      id = R.id.fourthText;
      MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LinearFourTextBinding((LinearLayout) rootView, firstText, secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
