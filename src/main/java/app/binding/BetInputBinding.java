package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

import ui.LayoutBinding;

/**
 * Binding for a bet input layout with five spinner edit text fields and one button, rooted in a
 * RelativeLayout.
 */
public final class BetInputBinding implements LayoutBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CustomSpinnerEditText firstSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText secondSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText thirdSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText fourthSpinnerEditText;

    @NonNull
    public final CustomSpinnerEditText fifthSpinnerEditText;

    @NonNull
    public final MaterialButton button;

    /**
     * All five spinner fields share one type, so the compiler cannot catch a misordered argument.
     * Order must match the caller.
     */
    public BetInputBinding(@NonNull RelativeLayout rootLayout, @NonNull CustomSpinnerEditText firstSpinnerEditText, @NonNull CustomSpinnerEditText secondSpinnerEditText, @NonNull CustomSpinnerEditText thirdSpinnerEditText, @NonNull CustomSpinnerEditText fourthSpinnerEditText, @NonNull CustomSpinnerEditText fifthSpinnerEditText, @NonNull MaterialButton button) {
        this.rootLayout = rootLayout;
        this.firstSpinnerEditText = firstSpinnerEditText;
        this.secondSpinnerEditText = secondSpinnerEditText;
        this.thirdSpinnerEditText = thirdSpinnerEditText;
        this.fourthSpinnerEditText = fourthSpinnerEditText;
        this.fifthSpinnerEditText = fifthSpinnerEditText;
        this.button = button;
    }

    /**
     * The root is a RelativeLayout, so callers expecting a LinearLayout root must not cast it.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
