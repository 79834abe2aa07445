package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a scrollable detail page: heading, photo, body, footer and three panels inside a
 * NestedScrollView root.
 */
public final class ScrollDetailBinding implements ViewBinding {
  @NonNull public final NestedScrollView rootView;

  @NonNull public final MaterialTextView headingText;

  @NonNull public final SimpleDraweeView photoImage;

  @NonNull public final LinearLayout firstPanel;

  @NonNull public final MaterialTextView bodyText;

  @NonNull public final LinearLayout secondPanel;

  @NonNull public final LinearLayout thirdPanel;

  @NonNull public final MaterialTextView footerText;

  /**
   * Stores each view unchanged. The NestedScrollView root is what scrolls the content.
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

  /**
   * Returns the NestedScrollView, so callers attach the scrolling container itself.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
