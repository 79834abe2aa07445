/*
 * Binds R.layout.bet_toolbar: three ImageViews and one MaterialTextView under a LinearLayout root.
 * The inflate methods pass the new root to bind. bind finds backImageView, titleTextView,
 * howToBetImageView and toolbarRefreshImageView in that order and either builds the binding or
 * throws with the resource name of the first id missing.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the bet screen's top bar: back, title, how-to-bet and refresh.
 */
public final class BetToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final ImageView howToBetImageView;

  @NonNull
  public final ImageView toolbarRefreshImageView;

  /**
   * Stores the root and the views as passed.
   */
  public BetToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView, @NonNull MaterialTextView titleTextView, @NonNull ImageView howToBetImageView, @NonNull ImageView toolbarRefreshImageView) {
    // Three parameters share the ImageView type, so a caller passing them out of order still
    // compiles and binds the wrong views to the names.
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
    this.howToBetImageView = howToBetImageView;
    this.toolbarRefreshImageView = toolbarRefreshImageView;
  }

  /**
   * Return type narrowed from View to LinearLayout, which an override may do.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only feeds the root's layout params; attaching, if asked, happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bet_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static BetToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // Cast to MaterialTextView on assignment: a view of another type with this id throws
      // ClassCastException instead of the missing-id message.
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.howToBetImageView;
      ImageView howToBetImageView = ViewBindings.findChildViewById(rootView, id);
      if (howToBetImageView == null) {
        break missingId;
      }

      id = R.id.toolbarRefreshImageView;
      ImageView toolbarRefreshImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRefreshImageView == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded; the root must be a LinearLayout.
      return new BetToolbarBinding((LinearLayout) rootView, backImageView, titleTextView, howToBetImageView, toolbarRefreshImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with titleTextView absent, backImageView is found first and the message names
    // titleTextView's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
