/*
 * Runs on the UI thread, posted by StateChangeConsumer, to put a BaseFragment into its content
 * state or to clear its loading indicators and any open dialog; both modes finish with
 * setTouchBlocked(true).
 */
package app.base;

import app.callback.CallbackDispatcher;
import app.ui.LiveDataFactory;
import android.view.View;

/**
 * Updates the fragment's state views. Mode 0 shows the content layout and binds the
 * primary button. Any other mode dismisses the dialog and hides the loading views.
 */
public final class ResetUiRunnable implements Runnable {

    public final int mode;
    public final BaseFragment owner;

    public ResetUiRunnable(BaseFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                owner.showLayout(owner.contentLayout);
                // Binding is skipped when the fragment has no primary button; a click passes the
                // fragment to CallbackDispatcher's empty primary action.
                if (owner.primaryButton != null)
                    LiveDataFactory.bind(owner.primaryButton
                            , owner.getDisposeBag()
                            , v -> CallbackDispatcher.deliverEmptyPrimaryAction(owner)
                            , 2);
                owner.setTouchBlocked(true);
                break;
            default:
                // The dialog reference is cleared after dismissal so a repeated run does not
                // dismiss twice.
                if (owner.dialog != null) {
                    owner.dialog.dismissAllowingStateLoss();
                    owner.dialog = null;
                }
                if (owner.swipeRefreshLayout != null)
                    owner.swipeRefreshLayout.setRefreshing(false);
                if (owner.loadingLayout != null) owner.loadingLayout.setVisibility(View.GONE);
                owner.setTouchBlocked(true);
                break;
        }
    }
}
