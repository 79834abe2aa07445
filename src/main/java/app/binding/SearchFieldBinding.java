package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSearchEditText;

import androidx.viewbinding.ViewBinding;

/**
 * The root here is the search field itself, not a separate layout.
 */
public final class SearchFieldBinding implements ViewBinding {
  @NonNull
  public final CustomSearchEditText searchField;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView icon;

  public SearchFieldBinding(@NonNull CustomSearchEditText searchField, @NonNull EditText input,
      @NonNull ImageView icon) {
    this.searchField = searchField;
    this.input = input;
    this.icon = icon;
  }

  /**
   * Returns searchField, since this binding has no other root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return searchField;
  }
}
