/*
 * Binds the scroll_detail layout, a NestedScrollView root with heading, body and footer texts, a
 * SimpleDraweeView photo and three LinearLayout panels. bind finds the seven children in order and
 * throws naming the first one missing. The root is cast to NestedScrollView only after all of them
 * are found. Each view is kept under a single field name, with no aliases.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class ScrollDetailBinding implements ViewBinding {
  /**
   * A NestedScrollView accepts only one direct child, so the bound views sit deeper in its
   * subtree, where the id lookups still find them.
   */
  @NonNull public final NestedScrollView rootView;

  @NonNull public final MaterialTextView headingText;

  /**
   * Fresco's image view; bind requires it like the text views.
   */
  @NonNull public final SimpleDraweeView photoImage;

  @NonNull public final LinearLayout firstPanel;

  @NonNull public final MaterialTextView bodyText;

  @NonNull public final LinearLayout secondPanel;

  @NonNull public final LinearLayout thirdPanel;

  @NonNull public final MaterialTextView footerText;

  /**
   * Parameters follow bind's lookup order, and bind passes them by position.
   */
  public ScrollDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView headingText,
      @NonNull SimpleDraweeView photoImage, @NonNull LinearLayout firstPanel,
      @NonNull MaterialTextView bodyText, @NonNull LinearLayout secondPanel,
      @NonNull LinearLayout thirdPanel, @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.photoImage = photoImage;
    this.firstPanel = firstPanel;
    this.bodyText = bodyText;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.headingText;
      MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.photoImage;
      SimpleDraweeView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.bodyText;
      MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.secondPanel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.thirdPanel;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }

      id = R.id.footerText;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // The NestedScrollView cast is checked only once all seven children are found.
      return new ScrollDetailBinding((NestedScrollView) rootView, headingText, photoImage, firstPanel, bodyText, secondPanel, thirdPanel, footerText);
    }
    // For example, with footerText absent, the six earlier lookups succeed, id stays
    // R.id.footerText, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
