package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ui.LayoutBinding;

/**
 * Binding whose root is a NestedScrollView, so the whole form scrolls as one unit. It embeds a
 * login card binding.
 */
public final class BetFormBinding implements LayoutBinding {

    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final CustomSpinnerEditText firstSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText secondSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText thirdSpinnerEditText;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomSpinnerEditText fourthSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText fifthSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText sixthSpinnerEditText;

    /**
     * This is a nested binding. Its root view lives inside rootScrollView.
     */
    @NonNull
    public final LoginCardBinding loginCard;

    @NonNull
    public final MaterialTextView textView;

    /**
     * The button argument sits between the third and fourth spinner fields. Keep that position
     * when calling.
     */
    public BetFormBinding(@NonNull NestedScrollView rootScrollView, @NonNull CustomSpinnerEditText firstSpinnerEditText, @NonNull CustomSpinnerEditText secondSpinnerEditText, @NonNull CustomSpinnerEditText thirdSpinnerEditText, @NonNull MaterialButton button, @NonNull CustomSpinnerEditText fourthSpinnerEditText, @NonNull CustomSpinnerEditText fifthSpinnerEditText, @NonNull CustomSpinnerEditText sixthSpinnerEditText, @NonNull LoginCardBinding loginCard, @NonNull MaterialTextView textView) {
        this.rootScrollView = rootScrollView;
        this.firstSpinnerEditText = firstSpinnerEditText;
        this.secondSpinnerEditText = secondSpinnerEditText;
        this.thirdSpinnerEditText = thirdSpinnerEditText;
        this.button = button;
        this.fourthSpinnerEditText = fourthSpinnerEditText;
        this.fifthSpinnerEditText = fifthSpinnerEditText;
        this.sixthSpinnerEditText = sixthSpinnerEditText;
        this.loginCard = loginCard;
        this.textView = textView;
    }

    /**
     * Returns the scroll view itself. A NestedScrollView holds only one direct child.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootScrollView;
    }
}
