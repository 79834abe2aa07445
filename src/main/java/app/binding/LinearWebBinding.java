package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root with an icon, a check box, a progress bar and a WebView.
 */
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

  /**
   * Arguments come in the order icon, check box, progress, WebView and are stored as passed.
   */
  public LinearWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatCheckBox checkBox, @NonNull ProgressBar progress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.icon = icon;
    this.checkBox = checkBox;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
