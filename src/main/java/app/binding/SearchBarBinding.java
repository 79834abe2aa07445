package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSearchEditText;

import ui.LayoutBinding;

/**
 * Binds a search field above a nested refresh list layout, with one LinearLayout as the shared
 * root.
 */
public final class SearchBarBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This is a nested binding, so its own getRoot is a child inside rootLayout, not this
     * binding's root.
     */
    @NonNull
    public final RefreshListBinding refreshList;

    @NonNull
    public final CustomSearchEditText searchEditText;

    public SearchBarBinding(@NonNull LinearLayout rootLayout, @NonNull RefreshListBinding refreshList, @NonNull CustomSearchEditText searchEditText) {
        this.rootLayout = rootLayout;
        this.refreshList = refreshList;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
