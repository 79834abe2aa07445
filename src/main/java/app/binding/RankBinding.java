/*
 * Binds the rank layout: an image, a title and four LinearLayouts, one per rank, under a
 * LinearLayout root. inflate passes the inflated root to bind, which looks up the six views in
 * order and constructs the binding only when all are found. The fields are final and set once, so
 * a binding always refers to the tree it was built from.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of the membership ranks page: an image, a title and one row per rank.
 */
public final class RankBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * Typed AppCompatImageView, so bind's cast rejects a view under this ID that is not one.
   */
  @NonNull public final AppCompatImageView appCompatImageView;

  @NonNull public final MaterialTextView titleTextView;

  /**
   * The four rank rows are separate fields, with no list or index over them in the binding.
   */
  @NonNull public final LinearLayout bronzeLinearLayout;

  @NonNull public final LinearLayout silverLinearLayout;

  @NonNull public final LinearLayout goldLinearLayout;

  @NonNull public final LinearLayout vipLinearLayout;

  /**
   * Stores the views as given, with no lookups or checks; bind is the path that verifies them.
   */
  public RankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull MaterialTextView titleTextView,
      @NonNull LinearLayout bronzeLinearLayout,
      @NonNull LinearLayout silverLinearLayout,
      @NonNull LinearLayout goldLinearLayout,
      @NonNull LinearLayout vipLinearLayout) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.titleTextView = titleTextView;
    this.bronzeLinearLayout = bronzeLinearLayout;
    this.silverLinearLayout = silverLinearLayout;
    this.goldLinearLayout = goldLinearLayout;
    this.vipLinearLayout = vipLinearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind requires; parent
    // only gives layout params.
    View root = inflater.inflate(R.layout.rank, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static RankBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup; a break leaves it unchanged for the throw below.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the typed local casts the result, so a wrong class throws ClassCastException.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.bronzeLinearLayout;
      LinearLayout bronzeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bronzeLinearLayout == null) {
        break missingId;
      }

      id = R.id.silverLinearLayout;
      LinearLayout silverLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (silverLinearLayout == null) {
        break missingId;
      }

      // Example: if goldLinearLayout is absent, the image, title, bronze and silver lookups pass,
      // id becomes R.id.goldLinearLayout, the block breaks, and vipLinearLayout is never checked.
      id = R.id.goldLinearLayout;
      LinearLayout goldLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLinearLayout == null) {
        break missingId;
      }

      id = R.id.vipLinearLayout;
      LinearLayout vipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLinearLayout == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast.
      return new RankBinding((LinearLayout) rootView, appCompatImageView, titleTextView, bronzeLinearLayout, silverLinearLayout, goldLinearLayout, vipLinearLayout);
    }
    // getResourceName turns the stored int ID into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
