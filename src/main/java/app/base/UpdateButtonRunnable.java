/*
 * Runs on the UI thread, posted by ErrorMessageConsumer, to stop the refresh indicator and swap a
 * BaseActivity to its empty or error layout; both modes then call setKeepScreenOn(true).
 */
package app.base;

import app.di.UiCallbackLambda;
import app.util.LiveDataFactory;

/**
 * Updates the activity's state views. Mode 0 shows the empty layout. Any other mode
 * shows the error layout and binds the primary button.
 */
public final class UpdateButtonRunnable implements Runnable {

    public final int mode;
    public final BaseActivity owner;

    public UpdateButtonRunnable(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                BaseActivity owner = this.owner;
                // The refresh indicator is stopped in both modes so it does not keep spinning over
                // the new layout.
                if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                owner.showContentLayout(owner.emptyLayout);
                owner.setKeepScreenOn(true);
                break;
            }
            default:
                if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                owner.showContentLayout(owner.errorLayout);
                // With no primary button the error layout is still shown, just without a click
                // binding; a click hands the activity to UiCallbackLambda's empty primary trigger.
                if (owner.primaryButton != null) {
                    LiveDataFactory.bind(owner.primaryButton
                            , owner.getDisposeBag()
                            , v -> {
                                UiCallbackLambda.triggerEmptyActivityPrimary(owner);
                            }
                            , 2);
                }
                owner.setKeepScreenOn(true);
                break;
        }
    }
}
