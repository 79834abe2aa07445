/*
 * Binding for search_bar: a LinearLayout root holding an included list layout and a
 * CustomSearchEditText. bind finds the included view, wraps it with RefreshListBinding.bind, then
 * finds the search field; the constructor stores both and repeats them as listLayout and
 * searchBar.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSearchEditText;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class SearchBarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A nested binding object, not a View; listLayout refers to the same object.
     */
    @NonNull
    public final RefreshListBinding refreshList;

    @NonNull
    public final CustomSearchEditText searchEditText;

    /** refreshList and searchEditText under the names the referral list uses. */
    @NonNull
    public final RefreshListBinding listLayout;

    /**
     * Same instance as searchEditText.
     */
    @NonNull
    public final CustomSearchEditText searchBar;

    /**
     * Copies references only, so each alias always matches its positional field.
     */
    public SearchBarBinding(@NonNull LinearLayout rootLayout, @NonNull RefreshListBinding refreshList, @NonNull CustomSearchEditText searchEditText) {
        this.rootLayout = rootLayout;
        this.refreshList = refreshList;
        this.searchEditText = searchEditText;
        this.listLayout = refreshList;
        this.searchBar = searchEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; attaching happens only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshList;
      View refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }
      // Runs before searchEditText is looked up; an exception from RefreshListBinding.bind
      // propagates out directly rather than becoming the missing-ID message.
      RefreshListBinding refreshList = RefreshListBinding.bind(refreshListView);

      id = R.id.searchEditText;
      CustomSearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new SearchBarBinding((LinearLayout) rootView, refreshList, searchEditText);
    }
    // With searchEditText missing, for example, the list layout is already bound and the message
    // ends in id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
