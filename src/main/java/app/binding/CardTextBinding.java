package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ui.LayoutBinding;

/**
 * Binding for one text view and one card view under a LinearLayout root.
 */
public final class CardTextBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final MaterialCardView cardView;

    public CardTextBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView textView, @NonNull MaterialCardView cardView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
