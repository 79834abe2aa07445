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
    View root = inflater.inflate(R.layout.bet_form, parent, false);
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

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.sixthSpinnerEditText;
      CustomSpinnerEditText sixthSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.loginCard;
      View loginCardView = ViewBindings.findChildViewById(rootView, id);
      if (loginCardView == null) {
        break missingId;
      }
      LoginCardBinding loginCard = LoginCardBinding.bind(loginCardView);

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      return new BetFormBinding((NestedScrollView) rootView, firstSpinnerEditText, secondSpinnerEditText, thirdSpinnerEditText, button, fourthSpinnerEditText, fifthSpinnerEditText, sixthSpinnerEditText, loginCard, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
