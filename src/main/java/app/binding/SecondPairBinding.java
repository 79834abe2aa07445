/*
 * Binds the fragment_transaction_history layout: two included layouts, found by ids dateFilter and
 * swipeRefreshLayout, are wrapped as a ResultItemBinding and a RefreshListBinding and stored as
 * firstPanel and secondPanel. inflate creates the layout and bind does the lookups in that order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a layout holding two included layouts. */
public final class SecondPairBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ResultItemBinding firstPanel;
  @NonNull public final RefreshListBinding secondPanel;

  public SecondPairBinding(
      @NonNull LinearLayout rootView,
      @NonNull ResultItemBinding firstPanel,
      @NonNull RefreshListBinding secondPanel) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SecondPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // firstPanel is read from id dateFilter, not from an id named firstPanel as in
      // PairHolderBinding.
      id = R.id.dateFilter;
      View firstPanelView = ViewBindings.findChildViewById(rootView, id);
      if (firstPanelView == null) {
        break missingId;
      }
      ResultItemBinding firstPanel = ResultItemBinding.bind(firstPanelView);

      // secondPanel is read from id swipeRefreshLayout and wrapped by RefreshListBinding; a
      // missing one ends bind with that id in the message.
      id = R.id.swipeRefreshLayout;
      View secondPanelView = ViewBindings.findChildViewById(rootView, id);
      if (secondPanelView == null) {
        break missingId;
      }
      RefreshListBinding secondPanel = RefreshListBinding.bind(secondPanelView);
      return new SecondPairBinding((LinearLayout) rootView, firstPanel, secondPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
