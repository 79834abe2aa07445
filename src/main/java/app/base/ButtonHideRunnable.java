/*
 * Switches a BaseDialogViewModel between its loading and content layouts on the UI thread.
 * LoadStateConsumer posts it, and the mode set at construction picks the layout and the
 * touch-block setting.
 */
package app.base;

import app.callback.CallbackDispatcher;
import app.ui.LiveDataFactory;

public final class ButtonHideRunnable implements Runnable {

    public final int mode;
    public final BaseDialogViewModel owner;

    public ButtonHideRunnable(BaseDialogViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                BaseDialogViewModel dialog = this.owner;
                dialog.showOnlyLayout(dialog.loadingLayout);
                dialog.setTouchBlocked(false);
                break;
            } default: {
                BaseDialogViewModel dialog = this.owner;
                dialog.showOnlyLayout(dialog.contentLayout);
                // Binding is skipped when there is no retry view; a click hands this dialog to
                // CallbackDispatcher's empty-retry delivery.
                if (dialog.retryButton != null) {
                    LiveDataFactory.bind(dialog.retryButton
                            , dialog.getDisposeBag()
                            , v -> CallbackDispatcher.deliverEmptyRetryAction(dialog)
                            , 2);
                }
                dialog.setTouchBlocked(true);
                break;
            }
        }
    }
}
