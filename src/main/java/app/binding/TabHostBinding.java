package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a tab strip and a ViewPager2 under a LinearLayout root.
 */
public final class TabHostBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  /**
   * Stores the tabs and pager so the caller can connect them to each other.
   */
  public TabHostBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
