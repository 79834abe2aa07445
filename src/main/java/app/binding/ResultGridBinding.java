package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import ui.LayoutBinding;

/**
 * Binding for a result grid of nineteen text views. The first ten sit directly in the root and the
 * rest follow innerLayout in argument order.
 */
public final class ResultGridBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialTextView firstTextView;

    @NonNull
    public final MaterialTextView secondTextView;

    @NonNull
    public final MaterialTextView thirdTextView;

    @NonNull
    public final MaterialTextView fourthTextView;

    @NonNull
    public final MaterialTextView fifthTextView;

    @NonNull
    public final MaterialTextView sixthTextView;

    @NonNull
    public final MaterialTextView seventhTextView;

    @NonNull
    public final MaterialTextView eighthTextView;

    @NonNull
    public final MaterialTextView ninthTextView;

    @NonNull
    public final MaterialTextView tenthTextView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final MaterialTextView eleventhTextView;

    @NonNull
    public final MaterialTextView twelfthTextView;

    @NonNull
    public final MaterialTextView thirteenthTextView;

    @NonNull
    public final MaterialTextView fourteenthTextView;

    @NonNull
    public final MaterialTextView fifteenthTextView;

    @NonNull
    public final MaterialTextView sixteenthTextView;

    @NonNull
    public final MaterialTextView seventeenthTextView;

    @NonNull
    public final MaterialTextView eighteenthTextView;

    @NonNull
    public final MaterialTextView nineteenthTextView;

    /**
     * Nineteen same-typed MaterialTextView arguments make ordering the main risk. A shift by one
     * moves every later value into the wrong cell without any error.
     */
    public ResultGridBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialTextView firstTextView, @NonNull MaterialTextView secondTextView, @NonNull MaterialTextView thirdTextView, @NonNull MaterialTextView fourthTextView, @NonNull MaterialTextView fifthTextView, @NonNull MaterialTextView sixthTextView, @NonNull MaterialTextView seventhTextView, @NonNull MaterialTextView eighthTextView, @NonNull MaterialTextView ninthTextView, @NonNull MaterialTextView tenthTextView, @NonNull LinearLayout innerLayout, @NonNull MaterialTextView eleventhTextView, @NonNull MaterialTextView twelfthTextView, @NonNull MaterialTextView thirteenthTextView, @NonNull MaterialTextView fourteenthTextView, @NonNull MaterialTextView fifteenthTextView, @NonNull MaterialTextView sixteenthTextView, @NonNull MaterialTextView seventeenthTextView, @NonNull MaterialTextView eighteenthTextView, @NonNull MaterialTextView nineteenthTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.innerLayout = innerLayout;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.eighteenthTextView = eighteenthTextView;
        this.nineteenthTextView = nineteenthTextView;
    }

    /**
     * Returns the outer LinearLayout that contains innerLayout and all text views.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
