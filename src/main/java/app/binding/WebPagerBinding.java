package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/** Binding for two web views, an image and their containers. */
public final class WebPagerBinding implements ViewBinding {

  /**
   * The root is a FrameLayout, so its children may overlap.
   */
  @NonNull public final FrameLayout rootView;
  @NonNull public final WebView firstWebView;
  @NonNull public final SimpleDraweeView imageView;
  @NonNull public final WebView secondWebView;
  /**
   * overlayFrame is a FrameLayout nested inside the root.
   */
  @NonNull public final FrameLayout overlayFrame;
  @NonNull public final LinearLayout footerLayout;

  /**
   * All six views are stored in parameter order.
   */
  public WebPagerBinding(
      @NonNull FrameLayout rootView,
      @NonNull WebView firstWebView,
      @NonNull SimpleDraweeView imageView,
      @NonNull WebView secondWebView,
      @NonNull FrameLayout overlayFrame,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.firstWebView = firstWebView;
    this.imageView = imageView;
    this.secondWebView = secondWebView;
    this.overlayFrame = overlayFrame;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout root.
    return rootView;
  }
}
