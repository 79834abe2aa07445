package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a ConstraintLayout with a title, two icons and a Group.
 */
public final class GroupCardBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialTextView titleText;

  @NonNull public final ImageView startIcon;

  @NonNull public final ImageView endIcon;

  @NonNull public final Group contentGroup;

  /**
   * leftIcon and rightIcon are stored as startIcon and endIcon.
   */
  public GroupCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull Group contentGroup) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.startIcon = leftIcon;
    this.endIcon = rightIcon;
    this.contentGroup = contentGroup;
  }

  /**
   * Returns the ConstraintLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
