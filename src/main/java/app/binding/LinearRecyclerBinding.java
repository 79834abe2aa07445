/*
 * Inflates linear_recycler and binds its RecyclerView plus an included toolbar layout handed to
 * DualToolbarBinding.bind, inside a LinearLayout root. The included binding is published under
 * four field names, all one object, and the recycler as recyclerView. Both inflate overloads
 * delegate to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  public final DualToolbarBinding contentBinding;

  /** The constructor argument contentBinding, under the name DispatchConsumer uses. */
  @NonNull public final DualToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout rootView;

  /** The recycler argument, and contentBinding under the name the picker screen uses. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DualToolbarBinding toolbar;

  @NonNull
  public final DualToolbarBinding header;

  /**
   * The recycler argument is kept as recyclerView.
   */
  public LinearRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull DualToolbarBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.recyclerView = recycler;
    // contentBinding, toolbar, header and toolbarLayout all receive the one argument, so identity
    // checks between them always hold.
    this.toolbar = contentBinding;
    this.header = contentBinding;
    this.toolbarLayout = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps bind working on the LinearLayout root; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.linear_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked first, so a layout missing both ids reports R.id.recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.contentBinding;
      // The include is found as a plain View and only then bound; the error below covers this
      // lookup, while DualToolbarBinding.bind handles the views inside it.
      View contentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (contentBindingView == null) {
        break missingId;
      }
      DualToolbarBinding contentBinding = DualToolbarBinding.bind(contentBindingView);
      // ClassCastException here if the root is not a LinearLayout.
      return new LinearRecyclerBinding((LinearLayout) rootView, recycler, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
