/*
 * Binds one language_item row, exposing the mark image and the language name text. Construction
 * through the factories goes through bind, which requires both ids under a LinearLayout root.
 * Inflating with a parent and attachToParent false gives the row layout params from that parent
 * without adding it to the parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ImageView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a language row: its name and the selected mark.
 */
public final class LanguageItemBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * Only holds the ImageView; whether it is shown for a given language is decided by callers, not
   * here.
   */
  @NonNull public final ImageView selected;

  @NonNull public final MaterialTextView text;

  public LanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selected,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.selected = selected;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // selected is tried before text, so a row missing both reports selected.
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The root is cast only after both lookups. A root that is not a LinearLayout but has both
      // ids therefore still fails, with ClassCastException rather than the missing-view message.
      return new LanguageItemBinding((LinearLayout) rootView, selected, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
