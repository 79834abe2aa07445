/*
 * Runs on the UI thread to reset a BaseDialogViewModel's state views after loading ends, either
 * clearing an open inner dialog or switching to the empty layout.
 */
package app.base;

import android.view.View;

/**
 * Updates the dialog's state views. Mode 0 dismisses the inner dialog and hides the
 * error view. Any other mode shows the empty layout.
 */
public final class DismissRunnable implements Runnable {

    public final int mode;
    public final BaseDialogViewModel owner;

    public DismissRunnable(BaseDialogViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                BaseDialogViewModel dialog = this.owner;
                // The reference is nulled after dismissal so a repeat run skips it, and allowing
                // state loss lets this run after the host has saved its state.
                if (dialog.dialog != null) {
                    dialog.dialog.dismissAllowingStateLoss();
                    dialog.dialog = null;
                }
                // Each view is null-checked, since a layout may not provide it.
                if (dialog.swipeRefreshLayout != null)
                    dialog.swipeRefreshLayout.setRefreshing(false);
                if (dialog.errorLayout != null) dialog.errorLayout.setVisibility(View.GONE);
                dialog.setTouchBlocked(true);
                break;
            } default: {
                BaseDialogViewModel dialog = this.owner;
                dialog.showOnlyLayout(dialog.emptyLayout);
                dialog.setTouchBlocked(true);
                break;
            }
        }
    }
}
