/*
 * Binds the custom_text_view layout, whose views carry ctv_ ids that differ from the field names
 * they land in; for example, ctv_text becomes textView and ctv_subtitle becomes subtitleText. The
 * inflate path and a direct bind on a prepared view both go through the same lookup. The instance
 * stores the four child views plus the root, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of CustomTextView's content: the text, an icon in its own row, and a subtitle.
 */
public final class CustomTextViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView textView;

    /**
     * Looked up by its own id, ctv_icon_layout, separately from icon; bind fails if either is
     * absent, even though one holds the other's row.
     */
    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView subtitleText;

    public CustomTextViewBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView textView, @NonNull LinearLayout iconLayout, @NonNull ImageView icon, @NonNull MaterialTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.iconLayout = iconLayout;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Same object as rootLayout; bind stores the view it was handed there, cast to
        // LinearLayout.
        return this.rootLayout;
    }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches. The optional parent only shapes layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static CustomTextViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can turn the last tried id, for instance
    // ctv_icon, into its full resource name for the message.
    int id;
    missingId: {
      id = R.id.ctv_text;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ctv_icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ctv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ctv_subtitle;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      return new CustomTextViewBinding((LinearLayout) rootView, textView, iconLayout, icon, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
