/*
 * Binds R.layout.fragment_article_detail: a SimpleDraweeView and three MaterialTextViews under a
 * LinearLayout root. Inflating ends in bind, which resolves the four ids in field order and either
 * builds the binding or throws, naming the first id absent. getRoot returns that root typed as
 * View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of an article page: banner, title, description and content.
 */
public final class ArticleDetailBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final SimpleDraweeView bannerImageView;

  @NonNull public final MaterialTextView contentTextView;

  @NonNull public final MaterialTextView descriptionTextView;

  @NonNull public final MaterialTextView titleTextView;

  /**
   * Assigns the references unchanged with no null checks; bind passes only views it has found.
   */
  public ArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView bannerImageView,
      @NonNull MaterialTextView contentTextView,
      @NonNull MaterialTextView descriptionTextView,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.contentTextView = contentTextView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies the root's layout params while attaching stays false; attaching is done
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImageView;
      // The cast to SimpleDraweeView happens on assignment, so a different view type under this id
      // fails with ClassCastException rather than the missing-view message.
      SimpleDraweeView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      MaterialTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // Only reached after all four lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ArticleDetailBinding((LinearLayout) rootView, bannerImageView, contentTextView, descriptionTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName; for example, with only
    // titleTextView absent, the three earlier lookups succeed and its id is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
