/*
 * Binds the image_recycler layout: two icons, a title and a RecyclerView under a LinearLayout
 * root. inflate creates the layout, bind finds the four children by the ids that match their field
 * names, and the constructor stores them, also exposing leftIcon as closeImageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for two icons, a title and a list. */
public final class ImageRecyclerBinding implements ViewBinding {

  /**
   * bind casts its argument to LinearLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView leftIcon;
  @NonNull public final ImageView rightIcon;
  @NonNull public final MaterialTextView titleText;
  /**
   * Only the list view is held; no adapter or layout manager is set here, so the caller supplies
   * both before any items appear.
   */
  @NonNull public final RecyclerView recyclerView;


  /** The constructor argument leftIcon, under the name its callers use. */
  @NonNull public final ImageView closeImageView;
  public ImageRecyclerBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull MaterialTextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    // closeImageView and leftIcon are one ImageView, so a click listener set through either name
    // replaces one set through the other.
    this.closeImageView = leftIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind, while parent, if given, still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.image_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ImageRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leads to an error naming the first of the four views
    // that is missing.
    missingId: {
      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ImageRecyclerBinding((LinearLayout) rootView, leftIcon, rightIcon, titleText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
