/*
 * Binds the group_card layout, a ConstraintLayout with a title, two icons and a ConstraintLayout
 * Group. bind looks up the four children by id in order and throws naming the first one missing.
 * The constructor stores the left icon as startIcon and settingImageView, and the right icon as
 * endIcon and refreshImageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class GroupCardBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final ImageView startIcon;

  @NonNull public final ImageView endIcon;

  /**
   * A ConstraintLayout Group. It is a helper that references other views in the layout, so setting
   * its visibility changes those views rather than drawing anything itself.
   */
  @NonNull public final Group contentGroup;


  /** The constructor argument leftIcon, under the name its callers use. */
  @NonNull public final ImageView settingImageView;

  /** The constructor argument rightIcon, under the name its callers use. */
  @NonNull public final ImageView refreshImageView;
  /**
   * leftIcon and rightIcon each feed two fields; keep the pairs in step when editing.
   */
  public GroupCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.startIcon = leftIcon;
    this.endIcon = rightIcon;
    this.contentGroup = contentGroup;
    this.settingImageView = leftIcon;
    this.refreshImageView = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static GroupCardBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The Group must be present too; layouts without it cannot be bound.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }
      // The ConstraintLayout cast of the root is checked only after all four lookups succeed.
      return new GroupCardBinding((ConstraintLayout) rootView, titleText, leftIcon, rightIcon, contentGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
