package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ui.LayoutBinding;

/**
 * A tab pager with a title text view. It has the same shape as the other titled tab pager
 * bindings, but each belongs to its own layout.
 */
public final class TitledTabPagerBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final ViewPager2 viewPager;

    public TitledTabPagerBinding(@NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull MaterialTextView textView, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
