/*
 * Binds the pair_holder layout, whose root holds three included layouts, each wrapped by its own
 * binding class: the views with ids firstPanel, secondPanel and emptyLayout become a
 * ResultItemBinding, a RefreshListBinding and an EmptyStateBinding. inflate creates the layout and
 * bind finds and wraps them in that order; dateFilter and listLayout are second names for the
 * first two.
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
public final class PairHolderBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ResultItemBinding firstPanel;
  @NonNull public final RefreshListBinding secondPanel;


  /** The constructor argument firstPanel, under the name its callers use. */
  @NonNull public final ResultItemBinding dateFilter;

  /** The constructor argument secondPanel, under the name its callers use. */
  @NonNull public final RefreshListBinding listLayout;

  /** The empty state shown when the list has no entries. */
  @NonNull public final EmptyStateBinding emptyLayout;
  public PairHolderBinding(
      @NonNull LinearLayout rootView,
      @NonNull ResultItemBinding firstPanel,
      @NonNull RefreshListBinding secondPanel,
      @NonNull EmptyStateBinding emptyLayout) {
    this.rootView = rootView;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    // dateFilter and firstPanel are one object, as are listLayout and secondPanel, so state set
    // through one name is seen through the other.
    this.dateFilter = firstPanel;
    this.listLayout = secondPanel;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PairHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns this layout's own root, which bind needs; parent, when given,
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.pair_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static PairHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each included view is found as a plain View and then handed to its binding class; a
      // missing one breaks out with id naming it, and the later ones are not tried.
      id = R.id.firstPanel;
      View firstPanelView = ViewBindings.findChildViewById(rootView, id);
      if (firstPanelView == null) {
        break missingId;
      }
      ResultItemBinding firstPanel = ResultItemBinding.bind(firstPanelView);

      id = R.id.secondPanel;
      View secondPanelView = ViewBindings.findChildViewById(rootView, id);
      if (secondPanelView == null) {
        break missingId;
      }
      RefreshListBinding secondPanel = RefreshListBinding.bind(secondPanelView);

      id = R.id.emptyLayout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      EmptyStateBinding emptyLayout = EmptyStateBinding.bind(emptyLayoutView);
      return new PairHolderBinding((LinearLayout) rootView, firstPanel, secondPanel, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
