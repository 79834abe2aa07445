/*
 * Binding for result_grid: a LinearLayout root with nineteen MaterialTextViews and one inner
 * LinearLayout. bind finds them in numbered order, with innerLayout checked between the tenth and
 * eleventh text views, and the constructor stores each in a final field of the same name. There
 * are no alias fields, so every view has exactly one name here.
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

public final class ResultGridBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView firstTextView;

    @NonNull
    public final MaterialTextView secondTextView;

    @NonNull
    public final MaterialTextView thirdTextView;

    @NonNull
    public final MaterialTextView fourthTextView;

    @NonNull
    public final MaterialTextView fifthTextView;

    @NonNull
    public final MaterialTextView sixthTextView;

    @NonNull
    public final MaterialTextView seventhTextView;

    @NonNull
    public final MaterialTextView eighthTextView;

    @NonNull
    public final MaterialTextView ninthTextView;

    /**
     * Last text view looked up before innerLayout.
     */
    @NonNull
    public final MaterialTextView tenthTextView;

    /**
     * Found by searching from the root like the text views, so bind does not depend on which text
     * views sit inside it.
     */
    @NonNull
    public final LinearLayout innerLayout;

    /**
     * First text view looked up after innerLayout.
     */
    @NonNull
    public final MaterialTextView eleventhTextView;

    @NonNull
    public final MaterialTextView twelfthTextView;

    @NonNull
    public final MaterialTextView thirteenthTextView;

    @NonNull
    public final MaterialTextView fourteenthTextView;

    @NonNull
    public final MaterialTextView fifteenthTextView;

    @NonNull
    public final MaterialTextView sixteenthTextView;

    @NonNull
    public final MaterialTextView seventeenthTextView;

    @NonNull
    public final MaterialTextView eighteenthTextView;

    /**
     * Last view bind checks; if it is the only one absent, the message names nineteenthTextView.
     */
    @NonNull
    public final MaterialTextView nineteenthTextView;

    /**
     * Stores 20 views after the root in their own fields; references are copied, not the views.
     */
    public ResultGridBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView firstTextView, @NonNull MaterialTextView secondTextView, @NonNull MaterialTextView thirdTextView, @NonNull MaterialTextView fourthTextView, @NonNull MaterialTextView fifthTextView, @NonNull MaterialTextView sixthTextView, @NonNull MaterialTextView seventhTextView, @NonNull MaterialTextView eighthTextView, @NonNull MaterialTextView ninthTextView, @NonNull MaterialTextView tenthTextView, @NonNull LinearLayout innerLayout, @NonNull MaterialTextView eleventhTextView, @NonNull MaterialTextView twelfthTextView, @NonNull MaterialTextView thirteenthTextView, @NonNull MaterialTextView fourteenthTextView, @NonNull MaterialTextView fifteenthTextView, @NonNull MaterialTextView sixteenthTextView, @NonNull MaterialTextView seventeenthTextView, @NonNull MaterialTextView eighteenthTextView, @NonNull MaterialTextView nineteenthTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.innerLayout = innerLayout;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.eighteenthTextView = eighteenthTextView;
        this.nineteenthTextView = nineteenthTextView;
    }

    /**
     * Returns the outer LinearLayout, not innerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /**
   * Inflates with no container, so the returned root has no parent.
   */
  @NonNull
  public static ResultGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the root is added below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.result_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ResultGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out with id naming that view.
    missingId: {
      id = R.id.firstTextView;
      MaterialTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      MaterialTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      MaterialTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourthTextView;
      MaterialTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifthTextView;
      MaterialTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixthTextView;
      MaterialTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.seventhTextView;
      MaterialTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.eighthTextView;
      MaterialTextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.ninthTextView;
      MaterialTextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.tenthTextView;
      MaterialTextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      // The eleventh lookup; a missing innerLayout stops the checks before eleventhTextView.
      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.eleventhTextView;
      MaterialTextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = R.id.twelfthTextView;
      MaterialTextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = R.id.thirteenthTextView;
      MaterialTextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = R.id.fourteenthTextView;
      MaterialTextView fourteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      id = R.id.fifteenthTextView;
      MaterialTextView fifteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTextView == null) {
        break missingId;
      }

      id = R.id.sixteenthTextView;
      MaterialTextView sixteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTextView == null) {
        break missingId;
      }

      id = R.id.seventeenthTextView;
      MaterialTextView seventeenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthTextView == null) {
        break missingId;
      }

      id = R.id.eighteenthTextView;
      MaterialTextView eighteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthTextView == null) {
        break missingId;
      }

      id = R.id.nineteenthTextView;
      MaterialTextView nineteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthTextView == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ResultGridBinding((LinearLayout) rootView, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView, tenthTextView, innerLayout, eleventhTextView, twelfthTextView, thirteenthTextView, fourteenthTextView, fifteenthTextView, sixteenthTextView, seventeenthTextView, eighteenthTextView, nineteenthTextView);
    }
    // For example, with only twelfthTextView missing, ten text views, innerLayout and
    // eleventhTextView are found, so the 13th lookup fails and the message ends in
    // id/twelfthTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
