/*
 * Binds the recycler_list layout, a LinearLayout with a RecyclerView and two text views, and also
 * wraps included copies of that layout for other bindings here. bind finds rckResult, txtEmpty and
 * txtEmptyRes and stores them as recyclerView, titleText and emptyText; amountText is a second
 * name for titleText.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.togel4d.R;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/** Binding for a list with two text views. */
public final class RecyclerListBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final MaterialTextView titleText;
  /**
   * Holds the view with id txtEmptyRes, while titleText holds the one with id txtEmpty.
   */
  @NonNull public final MaterialTextView emptyText;

  /** The constructor argument titleText, under the name the bet screen uses for the total. */
  @NonNull public final MaterialTextView amountText;

  public RecyclerListBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.amountText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    // Here the last two lookups are nested ifs rather than breaks; a null at either level still
    // leaves the block with id naming that view, so the error path is the same.
    missingId:
    {
      id = R.id.rckResult;
      RecyclerView rckResult = ViewBindings.findChildViewById(rootView, id);
      if (rckResult == null) break missingId;

      id = R.id.txtEmpty;
      MaterialTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty != null) {
        id = R.id.txtEmptyRes;
        MaterialTextView txtEmptyRes = ViewBindings.findChildViewById(rootView, id);
        if (txtEmptyRes != null) {
          // Reached only when all three children exist; the cast of the root to LinearLayout comes
          // last.
          return new RecyclerListBinding(
              (LinearLayout) rootView, rckResult, txtEmpty, txtEmptyRes);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the list's own root rather than parent.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
