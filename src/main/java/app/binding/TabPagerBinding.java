package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a pull-to-refresh screen: tabs and pager, header and footer cards, panels, and two lists.
 */
public final class TabPagerBinding implements ViewBinding {
  @NonNull public final LottieAnimatorSwipeRefreshLayout rootView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  @NonNull public final MaterialCardView headerCard;

  @NonNull public final LinearLayout firstPanel;

  @NonNull public final LinearLayout secondPanel;

  @NonNull public final RecyclerView listView;

  @NonNull public final LinearLayout footerPanel;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final MaterialCardView footerCard;

  @NonNull public final RecyclerView secondList;

  /**
   * Each argument goes straight into the final field of the same name. Argument order must match
   * the field list so two views of the same type are not crossed.
   */
  public TabPagerBinding(@NonNull LottieAnimatorSwipeRefreshLayout rootView,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull MaterialCardView headerCard,
      @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel,
      @NonNull RecyclerView listView, @NonNull LinearLayout footerPanel,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull MaterialCardView footerCard, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.headerCard = headerCard;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.listView = listView;
    this.footerPanel = footerPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerCard = footerCard;
    this.secondList = secondList;
  }

  /**
   * The swipe-refresh layout is the root, so the whole screen is what gets attached or refreshed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
