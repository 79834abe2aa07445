/*
 * Binds layout_refresh_list, whose root is a LottieAnimatorSwipeRefreshLayout wrapping one
 * RecyclerView. bind casts the root first, then looks up recycler_view and throws with its
 * resource name if it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evneren.togel4d.R;
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RefreshListBinding implements ViewBinding {
  @NonNull public final LottieAnimatorSwipeRefreshLayout rootView;

  @NonNull public final RecyclerView recyclerView;

  public RefreshListBinding(@NonNull LottieAnimatorSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a wrong root type fails with ClassCastException even
    // when the list is present.
    LottieAnimatorSwipeRefreshLayout refreshLayout = (LottieAnimatorSwipeRefreshLayout) rootView;

    // There is a single lookup, so no labeled block is used; the throw sits directly in the null
    // branch.
    int id = R.id.recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RefreshListBinding(refreshLayout, recyclerView);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
