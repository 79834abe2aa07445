package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import ui.LayoutBinding;

/**
 * Binding for four cards, two image views and one text view under a LinearLayout root.
 */
public final class CardGridBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final MaterialCardView firstCardView;

    @NonNull
    public final MaterialCardView secondCardView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final MaterialCardView thirdCardView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MaterialCardView fourthCardView;

    /**
     * The four MaterialCardView arguments are interchangeable by type, so mixing them up still
     * compiles.
     */
    public CardGridBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImageView, @NonNull MaterialCardView firstCardView, @NonNull MaterialCardView secondCardView, @NonNull ImageView secondImageView, @NonNull MaterialCardView thirdCardView, @NonNull TextView textView, @NonNull MaterialCardView fourthCardView) {
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.secondImageView = secondImageView;
        this.thirdCardView = thirdCardView;
        this.textView = textView;
        this.fourthCardView = fourthCardView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
