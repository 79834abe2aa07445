/*
 * Binds the web_pager layout, whose FrameLayout root holds two WebViews, a SimpleDraweeView image,
 * an inner FrameLayout and a footer LinearLayout. inflate creates the layout, bind finds the five
 * children by the ids matching their field names, and the constructor stores them with no alias
 * fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for two web views, an image and their containers. */
public final class WebPagerBinding implements ViewBinding {

  /**
   * Unlike most bindings here the root is a FrameLayout, and bind casts its argument to that type.
   */
  @NonNull public final FrameLayout rootView;
  @NonNull public final WebView firstWebView;
  @NonNull public final SimpleDraweeView imageView;
  @NonNull public final WebView secondWebView;
  /**
   * overlayFrame is a child FrameLayout, a separate view from the root FrameLayout.
   */
  @NonNull public final FrameLayout overlayFrame;
  @NonNull public final LinearLayout footerLayout;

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
    return rootView;
  }

  @NonNull
  public static WebPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.web_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static WebPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run firstWebView, imageView, secondWebView, overlayFrame, footerLayout; the first
    // null breaks out with id set to that view.
    missingId: {
      id = R.id.firstWebView;
      WebView firstWebView = ViewBindings.findChildViewById(rootView, id);
      if (firstWebView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.secondWebView;
      WebView secondWebView = ViewBindings.findChildViewById(rootView, id);
      if (secondWebView == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      return new WebPagerBinding((FrameLayout) rootView, firstWebView, imageView, secondWebView, overlayFrame, footerLayout);
    }
    // The message ends in the missing entry, for example id/secondWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
