package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomTextView;
import com.google.android.material.button.MaterialButton;

import ui.LayoutBinding;

/**
 * Two buttons alternate with three text views. Argument order follows that alternation, text,
 * button, text, button, text.
 */
public final class ButtonPairBinding implements LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomTextView firstTextView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final CustomTextView secondTextView;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final CustomTextView thirdTextView;

    public ButtonPairBinding(@NonNull LinearLayout rootLayout, @NonNull CustomTextView firstTextView, @NonNull MaterialButton firstButton, @NonNull CustomTextView secondTextView, @NonNull MaterialButton secondButton, @NonNull CustomTextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.firstButton = firstButton;
        this.secondTextView = secondTextView;
        this.secondButton = secondButton;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
