package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.togel4d.common.view.CustomTextView;
import com.google.android.material.textview.MaterialTextView;

import ui.LayoutBinding;

/**
 * Binding for a scrollable detail panel. scrollView is a descendant of rootLayout, not the root
 * itself.
 */
public final class DetailPanelBinding2 implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final CustomTextView firstCustomTextView;

    @NonNull
    public final CustomTextView secondCustomTextView;

    @NonNull
    public final CustomTextView thirdCustomTextView;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final CustomTextView fourthCustomTextView;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final CustomTextView fifthCustomTextView;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final CustomTextView sixthCustomTextView;

    @NonNull
    public final CustomTextView seventhCustomTextView;

    @NonNull
    public final MaterialTextView firstMaterialTextView;

    @NonNull
    public final CustomTextView eighthCustomTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout seventhLayout;

    @NonNull
    public final MaterialTextView secondMaterialTextView;

    /**
     * Eight CustomTextView and seven LinearLayout arguments are interleaved, so their relative
     * order must match the caller exactly.
     */
    public DetailPanelBinding2(@NonNull LinearLayout rootLayout, @NonNull LinearLayout firstLayout, @NonNull CustomTextView firstCustomTextView, @NonNull CustomTextView secondCustomTextView, @NonNull CustomTextView thirdCustomTextView, @NonNull LinearLayout secondLayout, @NonNull CustomTextView fourthCustomTextView, @NonNull LinearLayout thirdLayout, @NonNull CustomTextView fifthCustomTextView, @NonNull LinearLayout fourthLayout, @NonNull CustomTextView sixthCustomTextView, @NonNull CustomTextView seventhCustomTextView, @NonNull MaterialTextView firstMaterialTextView, @NonNull CustomTextView eighthCustomTextView, @NonNull ImageView imageView, @NonNull LinearLayout fifthLayout, @NonNull NestedScrollView scrollView, @NonNull LinearLayout sixthLayout, @NonNull LinearLayout seventhLayout, @NonNull MaterialTextView secondMaterialTextView) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.firstCustomTextView = firstCustomTextView;
        this.secondCustomTextView = secondCustomTextView;
        this.thirdCustomTextView = thirdCustomTextView;
        this.secondLayout = secondLayout;
        this.fourthCustomTextView = fourthCustomTextView;
        this.thirdLayout = thirdLayout;
        this.fifthCustomTextView = fifthCustomTextView;
        this.fourthLayout = fourthLayout;
        this.sixthCustomTextView = sixthCustomTextView;
        this.seventhCustomTextView = seventhCustomTextView;
        this.firstMaterialTextView = firstMaterialTextView;
        this.eighthCustomTextView = eighthCustomTextView;
        this.imageView = imageView;
        this.fifthLayout = fifthLayout;
        this.scrollView = scrollView;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.secondMaterialTextView = secondMaterialTextView;
    }

    /**
     * Returns the outer LinearLayout, which encloses scrollView and its content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
