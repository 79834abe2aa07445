/*
 * Binds the tab_only layout by finding its TabLayout and ViewPager2 under a LinearLayout root,
 * then storing them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of a tab strip over its pager: the root, the tab layout and the ViewPager2, which the
 * screens read as contentViewPager.
 */
public final class TabOnlyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Filled from the constructor's viewPager parameter; no field is named viewPager.
     */
    @NonNull
    public final ViewPager2 contentViewPager;

    /**
     * The third parameter is stored only as contentViewPager.
     */
    public TabOnlyBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.contentViewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static TabOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the root is added below only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.tab_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static TabOnlyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id naming that view.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new TabOnlyBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // With viewPager missing, for example, tabLayout is found and the message ends in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
