/*
 * Binds linear_web: a LinearLayout root with an icon, an AppCompatCheckBox, a ProgressBar and a
 * WebView. The icon is also exposed as closeImageView, the same object. Both inflate overloads end
 * in bind, which needs all four ids before anything is built.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class LinearWebBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout rootView;

  /** The constructor argument icon, under the name its callers use. */
  @NonNull
  public final ImageView closeImageView;

  /**
   * Arguments come in icon, checkBox, progress, webView order, the order bind finds them and
   * passes them positionally.
   */
  public LinearWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatCheckBox checkBox, @NonNull ProgressBar progress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.icon = icon;
    this.checkBox = checkBox;
    this.progress = progress;
    this.webView = webView;
    // closeImageView and icon are one ImageView, so a listener set through either applies to both.
    this.closeImageView = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root and gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.linear_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LinearWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Example: icon, checkBox and progress present but webView missing; the exception names
      // R.id.webView and no binding is returned.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LinearWebBinding((LinearLayout) rootView, icon, checkBox, progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
