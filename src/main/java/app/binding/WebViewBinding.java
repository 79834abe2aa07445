/*
 * Binds the web_view layout, a LinearLayout with an included toolbar and a WebView; inflate
 * creates the layout, then bind wraps the view with id toolbarLayout in a FooterBinding and finds
 * webView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/** Binding for a layout with an included toolbar and a web view. */
public final class WebViewBinding implements ViewBinding {

  /**
   * bind casts the root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull public final LinearLayout rootView;
  /**
   * A FooterBinding built from the view with id toolbarLayout.
   */
  @NonNull public final FooterBinding toolbar;
  @NonNull public final WebView webView;

  public WebViewBinding(
      @NonNull LinearLayout rootView, @NonNull FooterBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is found as a plain View and then bound; a missing toolbarLayout ends bind
      // before webView is tried.
      id = R.id.toolbarLayout;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      FooterBinding toolbar = FooterBinding.bind(toolbarView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      return new WebViewBinding((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
