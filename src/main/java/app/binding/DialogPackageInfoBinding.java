/*
 * Binds the package information dialog layout and exposes its tabs, title and pager under two sets
 * of names. bind checks tabLayout, titleTextView and viewPager in turn and passes the three views
 * to the constructor. The constructor fills both the primary fields and their aliases from the
 * same arguments, so each alias holds exactly the view its primary field holds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of the package information dialog: a title over tabs and their pages.
 */
public final class DialogPackageInfoBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  @NonNull public final TabLayout tabLayout;

  /**
   * Filled from the view with id titleTextView, not titleView, so layout edits must keep that id.
   */
  @NonNull public final MaterialTextView titleView;

  @NonNull public final ViewPager2 pager;

  /** The constructor arguments pager and titleView, under the names their callers use. */
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final MaterialTextView titleText;

  public DialogPackageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView titleView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.pager = pager;
    // Both aliases point to the very same view objects. An adapter set on viewPager, or text set
    // on titleText, is therefore seen through pager and titleView too.
    this.viewPager = pager;
    this.titleText = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static DialogPackageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Tabs are checked first, so a layout missing both tabLayout and viewPager reports
      // tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The root cast needs the layout's top element to be a LinearLayout; any other type ends in
      // ClassCastException instead of the missing-view message.
      return new DialogPackageInfoBinding((LinearLayout) rootView, tabLayout, titleView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
