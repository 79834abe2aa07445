/*
 * Kotlin callback that emits a Unit event on one of three subjects of a dialog fragment, chosen by
 * two flags. Mode 0 treats the target as a BaseBottomSheetFragment and uses its error, message and
 * loading subjects. Any other mode treats it as a BaseDialogViewModel and uses its primary,
 * secondary and dismiss events.
 */
package app.base;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Triggers dialog lifecycle actions.
 *
 * @param first boolean flag for first action.
 * @param target target reference for action (BaseBottomSheetFragment or BaseDialogViewModel).
 * @param second boolean flag for second action.
 */
public final class DismissAction implements Function0 {

    public final int mode;
    public final boolean first;
    public final DialogFragment target;
    public final boolean second;

    public DismissAction(boolean first, DialogFragment target, boolean second, int mode) {
        this.mode = mode;
        this.first = first;
        this.target = target;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the mode does not match the target's real
                // type, so mode and target must be paired at construction.
                BaseBottomSheetFragment targetFragment = (BaseBottomSheetFragment) target;

                boolean first = this.first;
                boolean second = this.second;

                // first wins over second, and with both false the loading subject fires; e.g.
                // first=false, second=true emits on messageSubject.
                if (first) {
                    targetFragment.errorSubject.emit(Unit.INSTANCE);
                } else if (second) {
                    targetFragment.messageSubject.emit(Unit.INSTANCE);
                } else {
                    targetFragment.loadingSubject.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseDialogViewModel targetDialog = (BaseDialogViewModel) target;

                boolean first = this.first;
                boolean second = this.second;
                if (first) {
                    targetDialog.primaryEvents.emit(Unit.INSTANCE);
                } else if (second) {
                    targetDialog.secondaryEvents.emit(Unit.INSTANCE);
                } else {
                    targetDialog.dismissEvents.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
