/*
 * Binds R.layout.dialog_announcement_list: a close ImageView, a ViewPager2, a RecyclerView and a
 * CheckBox under a LinearLayout root. The constructor exposes the check box under two field names.
 * The inflate methods hand the new root to bind. bind finds the four views in a fixed order and
 * throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.evneren.togel4d.R;

/**
 * Holds the announcement list dialog: close, the announcement pager, its page indicator list and the do-not-show check box.
 */
public final class AnnouncementListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox doNotShowAnnouncementCheckBox;

  /** doNotShowAnnouncementCheckBox under the name the click handler uses. */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Stores the root and the views as passed.
   */
  public AnnouncementListDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView, @NonNull ViewPager2 viewPager, @NonNull RecyclerView recyclerView, @NonNull CheckBox doNotShowAnnouncementCheckBox) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.viewPager = viewPager;
    this.recyclerView = recyclerView;
    this.doNotShowAnnouncementCheckBox = doNotShowAnnouncementCheckBox;
    // Both fields now refer to the same CheckBox instance, so listeners or checked state set
    // through either name apply to one view.
    this.checkBox = doNotShowAnnouncementCheckBox;
  }

  /**
   * Narrows the return type from View to LinearLayout, which an override may do, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_announcement_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; inflation itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static AnnouncementListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.doNotShowAnnouncementCheckBox;
      CheckBox doNotShowAnnouncementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAnnouncementCheckBox == null) {
        break missingId;
      }
      // Only one CheckBox is passed, and the constructor fills both check box fields from it, so
      // bind looks it up once.
      return new AnnouncementListDialogBinding((LinearLayout) rootView, closeImageView, viewPager, recyclerView, doNotShowAnnouncementCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout lacking any of the four ids fails at bind
    // time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
