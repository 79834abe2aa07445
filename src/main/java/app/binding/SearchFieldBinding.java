/*
 * Binds the search_field merge layout onto a CustomSearchEditText that serves as its own root:
 * inflate adds the merged children into that parent, and bind then finds the input EditText and
 * the icon under it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSearchEditText;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class SearchFieldBinding implements ViewBinding {
  @NonNull
  public final CustomSearchEditText searchField;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView icon;

  /** input and icon under the names the search bar uses. */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  public SearchFieldBinding(@NonNull CustomSearchEditText searchField, @NonNull EditText input,
      @NonNull ImageView icon) {
    this.searchField = searchField;
    this.input = input;
    this.icon = icon;
    this.searchEditText = input;
    this.searchImageView = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot returns searchField, the view passed in, since a merge layout has no root of its
    // own.
    return searchField;
  }

  /**
   * Inflates the merge layout into parent, which becomes the root.
   */
  @NonNull
  public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires; inflating a
    // merge without a parent throws InflateException.
    inflater.inflate(R.layout.search_field, parent);
    // bind receives parent itself, so parent must be a CustomSearchEditText or the cast in bind
    // throws ClassCastException.
    return bind(parent);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static SearchFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      return new SearchFieldBinding((CustomSearchEditText) rootView, input, icon);
    }
    // Example: input present, icon missing; the message names R.id.icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
