/*
 * Runs on the UI thread, posted by ErrorMessageConsumer for two load states, to clear a
 * BaseActivity's loading indicators or switch it to the offline layout; both paths end by calling
 * setKeepScreenOn(true).
 */
package app.base;

import android.view.View;

import app.di.UiCallbackLambda;
import app.util.LiveDataFactory;

/**
 * Updates the activity's state views. Mode 0 dismisses the dialog and hides the loading
 * views. Any other mode shows the offline layout and binds the secondary button.
 */
public final class ResetButtonRunnable implements Runnable {

    public final int mode;
    public final BaseActivity owner;

    public ResetButtonRunnable(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                BaseActivity owner = this.owner;
                // Nulling the field after dismissal keeps a second run from dismissing again, and
                // allowing state loss lets this run after the activity saved its state.
                if (owner.currentDialog != null) {
                    owner.currentDialog.dismissAllowingStateLoss();
                    owner.currentDialog = null;
                }
                if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                if (owner.loadingLayout != null) owner.loadingLayout.setVisibility(View.GONE);
                owner.setKeepScreenOn(true);
                break;
            }
            default:
                // The default branch reads the field owner directly, which is the same object as
                // the local copy used in mode 0.
                if (owner.swipeRefreshLayout != null) owner.swipeRefreshLayout.setRefreshing(false);
                owner.showContentLayout(owner.offlineLayout);
                if (owner.secondaryButton != null) {
                    LiveDataFactory.bind(owner.secondaryButton
                            , owner.getDisposeBag()
                            , v -> UiCallbackLambda.triggerActivityPrimary(owner)
                            , 2);
                }
                owner.setKeepScreenOn(true);
                break;
        }
    }
}
