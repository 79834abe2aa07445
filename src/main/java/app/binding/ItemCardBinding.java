package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import ui.LayoutBinding;

/**
 * Binding for a card with a drawee image between two text views under a LinearLayout root.
 */
public final class ItemCardBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final SimpleDraweeView draweeView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Both text views share one type, so the first and second must not be swapped at the call
     * site.
     */
    public ItemCardBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstTextView, @NonNull SimpleDraweeView draweeView, @NonNull TextView secondTextView, @NonNull MaterialCardView cardView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.draweeView = draweeView;
        this.secondTextView = secondTextView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
