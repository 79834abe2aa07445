/*
 * Binding for fourth_titled_tab_pager: a TabLayout, a title MaterialTextView and a ViewPager2
 * under a LinearLayout root. bind looks up tabLayout, textView and viewPager by ID and the
 * constructor also exposes textView as skipTextView. Nothing here connects the tabs to the pager.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

public final class FourthTitledTabPagerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final ViewPager2 viewPager;


  /** The constructor argument textView, under the name its callers use. */
  @NonNull public final MaterialTextView skipTextView;
    /**
     * skipTextView is assigned the same textView argument, so both fields hold one instance.
     */
    public FourthTitledTabPagerBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull MaterialTextView textView, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
        this.skipTextView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static FourthTitledTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourthTitledTabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; attachToParent then adds the root to parent, which must not be
    // null in that case.
    View root = inflater.inflate(R.layout.fourth_titled_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static FourthTitledTabPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tab strip, text, pager; the first that returns null breaks out with id naming
    // it.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FourthTitledTabPagerBinding((LinearLayout) rootView, tabLayout, textView, viewPager);
    }
    // With viewPager missing, for example, tabLayout and textView are found and the message ends
    // in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
