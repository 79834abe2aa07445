package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for a layout with an included toolbar and a web view. */
public final class WebViewBinding implements ViewBinding {

  /**
   * toolbar is a nested FooterBinding; its views are reached through it.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final FooterBinding toolbar;
  @NonNull public final WebView webView;

  /**
   * All three arguments are stored unchanged.
   */
  public WebViewBinding(
      @NonNull LinearLayout rootView, @NonNull FooterBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout root, which holds the toolbar and the web view.
    return rootView;
  }
}
