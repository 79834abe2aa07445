/*
 * Binds linear_image_text_recycler: a LinearLayout root containing an image, a nested LinearLayout
 * called container, a text view and a RecyclerView. Both inflate overloads delegate to bind, which
 * requires all four ids under the root before constructing the binding; getRoot returns the outer
 * layout, not container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class LinearImageTextRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final LinearLayout rootView;

  /**
   * container is a separate LinearLayout inside rootView; both have the same type, so the
   * constructor cannot tell them apart if swapped.
   */
  public LinearImageTextRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout container,
      @NonNull MaterialTextView text, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.text = text;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearImageTextRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearImageTextRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, then added to parent by hand when
    // requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.linear_image_text_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearImageTextRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // container is searched below the root, so the root itself never satisfies this lookup even
      // though both are LinearLayouts.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Example: image, container and text present but recycler absent; the exception names
      // R.id.recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LinearImageTextRecyclerBinding((LinearLayout) rootView, image, container, text, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
