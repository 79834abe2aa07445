/*
 * Binds the tab_pager layout, rooted in a LottieAnimatorSwipeRefreshLayout that holds tabs, a
 * ViewPager2, cards, panels, two RecyclerViews and two texts. bind finds eleven children in a
 * fixed order and throws naming the first one missing; only then is the root cast. The constructor
 * stores each view under its name and six of them again. titleText becomes titleTextView, and
 * headerCard, firstPanel, secondPanel, footerCard and viewPager are stored under the bet, order
 * and banner names.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class TabPagerBinding implements ViewBinding {
  @NonNull public final LottieAnimatorSwipeRefreshLayout rootView;

  @NonNull public final TabLayout tabLayout;

  /**
   * The same ViewPager2 as bannerViewPager.
   */
  @NonNull public final ViewPager2 viewPager;

  /**
   * Also stored as betOneCardView.
   */
  @NonNull public final MaterialCardView headerCard;

  @NonNull public final LinearLayout firstPanel;

  @NonNull public final LinearLayout secondPanel;

  /**
   * One of two RecyclerViews; secondList is the other, found under its own id.
   */
  @NonNull public final RecyclerView listView;

  @NonNull public final LinearLayout footerPanel;

  @NonNull public final TextView titleText;
  /** The constructor argument titleText, under the name its callers use. */
  @NonNull public final TextView titleTextView;

  @NonNull public final TextView subtitleText;

  /**
   * Also stored as orderCardView.
   */
  @NonNull public final MaterialCardView footerCard;

  @NonNull public final RecyclerView secondList;

  /** The home screen's names for the views above: the bet menu cards and the banner pager. */
  @NonNull public final MaterialCardView betOneCardView;
  /**
   * Same LinearLayout as firstPanel.
   */
  @NonNull public final LinearLayout betTwoLinearLayout;
  /**
   * Same LinearLayout as secondPanel.
   */
  @NonNull public final LinearLayout betThreeLinearLayout;
  /**
   * Same card as footerCard.
   */
  @NonNull public final MaterialCardView orderCardView;
  /**
   * Same pager as viewPager, so an adapter set through either name is seen through both.
   */
  @NonNull public final ViewPager2 bannerViewPager;

  /**
   * Parameters follow bind's lookup order, and bind passes them by position; keep both in step.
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
    this.titleTextView = titleText;
    this.subtitleText = subtitleText;
    this.footerCard = footerCard;
    this.secondList = secondList;
    this.betOneCardView = headerCard;
    this.betTwoLinearLayout = firstPanel;
    this.betThreeLinearLayout = secondPanel;
    this.orderCardView = footerCard;
    this.bannerViewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block names it.
    int id;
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

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.firstPanel;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.secondPanel;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.footerPanel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerCard;
      MaterialCardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }
      // The root cast comes last, after all eleven lookups succeed.
      return new TabPagerBinding((LottieAnimatorSwipeRefreshLayout) rootView, tabLayout, viewPager, headerCard, firstPanel, secondPanel, listView, footerPanel, titleText, subtitleText, footerCard, secondList);
    }
    // For example, with footerCard missing, the nine earlier lookups succeed, id is
    // R.id.footerCard, and secondList is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
