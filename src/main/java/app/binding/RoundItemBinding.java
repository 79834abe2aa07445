/*
 * Binds the views of a swipeable bet round row to typed fields. `inflate` builds the view tree
 * from `round_item` and hands it to `bind`, which looks up each child by id and passes them to the
 * constructor. The root is itself the `SwipeRevealLayout`, so `rootView` and `swipeLayout` hold
 * the same object. A missing child stops the lookup and raises a `NullPointerException` that names
 * that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evneren.togel4d.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a bet round row (round_item): the swipe layout (also the root), the edit and remove
 * actions behind it, and the row in front with its number, Big, Small, A total and status texts.
 */
public final class RoundItemBinding implements ViewBinding {

  /**
   * `getRoot` returns this field, and `bind` passes the same `SwipeRevealLayout` here and to
   * `swipeLayout`.
   */
  @NonNull private final SwipeRevealLayout rootView;
  @NonNull public final SwipeRevealLayout swipeLayout;

  @NonNull public final LinearLayout editLayout;

  @NonNull public final LinearLayout removeLayout;

  @NonNull public final LinearLayout background;

  @NonNull public final MaterialTextView numberText;

  @NonNull public final MaterialTextView bigText;

  @NonNull public final MaterialTextView smallText;

  @NonNull public final MaterialTextView aTotalAmountTotalTextView;

  @NonNull public final MaterialTextView statusText;

  /**
   * Stores the views as given, without checks; `bind` is the path that first verifies each one
   * exists under the root.
   */
  public RoundItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout swipeLayout,
      @NonNull LinearLayout editLayout,
      @NonNull LinearLayout removeLayout,
      @NonNull LinearLayout background,
      @NonNull MaterialTextView numberText,
      @NonNull MaterialTextView bigText,
      @NonNull MaterialTextView smallText,
      @NonNull MaterialTextView aTotalAmountTotalTextView,
      @NonNull MaterialTextView statusText) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.editLayout = editLayout;
    this.removeLayout = removeLayout;
    this.background = background;
    this.numberText = numberText;
    this.bigText = bigText;
    this.smallText = smallText;
    this.aTotalAmountTotalTextView = aTotalAmountTotalTextView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the value passed
    // to `bind` is the inflated row and not the parent that `LayoutInflater` returns when it
    // attaches.
    View root = inflater.inflate(R.layout.round_item, parent, false);
    if (attachToParent) {
      // Reached only when `attachToParent` is true; `parent` must then be non-null, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static RoundItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while `id` still holds the view it was
    // looking for; only a complete set of views reaches the return.
    missingId: {
      // The cast requires the layout's root to be a `SwipeRevealLayout`; any other root throws
      // `ClassCastException` before any child is looked up.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.editLayout;
      // `findChildViewById` searches the root's descendants and gives null when the id is absent,
      // which ends the lookup at this view.
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.removeLayout;
      LinearLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.numberText;
      MaterialTextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.bigText;
      MaterialTextView bigText = ViewBindings.findChildViewById(rootView, id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.smallText;
      MaterialTextView smallText = ViewBindings.findChildViewById(rootView, id);
      if (smallText == null) {
        break missingId;
      }

      id = R.id.aTotalAmountTotalTextView;
      MaterialTextView aTotalAmountTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (aTotalAmountTotalTextView == null) {
        break missingId;
      }

      id = R.id.statusText;
      MaterialTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      // The root is passed twice: once as `rootView` for `getRoot` and once as the public
      // `swipeLayout` field.
      return new RoundItemBinding(swipeLayout, swipeLayout, editLayout, removeLayout, background, numberText, bigText, smallText, aTotalAmountTotalTextView, statusText);
    }
    // For example, if only `statusText` is missing, `id` still holds `R.id.statusText`, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
