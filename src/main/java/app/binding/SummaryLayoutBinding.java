/*
 * Binds the summary row to its one text view. `inflate` builds `summary_layout`, and `bind` checks
 * that `totalAmountTextView` exists under the root, then casts the root to `LinearLayout`. Only
 * one view is looked up, so the exception can only ever name that id.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a summary row: the total amount of the bets listed above it.
 */
public final class SummaryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView totalAmountTextView;

  /**
   * Stores the root and the views as passed.
   */
  public SummaryLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView totalAmountTextView) {
    this.rootView = rootView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view itself, so `bind` receives the row and not the parent.
    View root = inflater.inflate(R.layout.summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SummaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves `id` set to `R.id.totalAmountTextView`, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.totalAmountTextView;
      MaterialTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }
      // The root must be a `LinearLayout`; any other root type throws `ClassCastException` here
      // rather than the missing-view error.
      return new SummaryLayoutBinding((LinearLayout) rootView, totalAmountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
