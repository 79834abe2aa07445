/*
 * Switches a BaseBottomSheetFragment among its loading, error and offline layouts: mode 0 picks
 * error, 1 picks offline, and any other value picks loading. The error and offline branches bind a
 * button to a UiActionKt callback and set the touch block, while loading clears it.
 */
package app.base;

import app.ui.LiveDataFactory;

public final class ButtonStateRunnable implements Runnable {

    public final int mode;
    public final BaseBottomSheetFragment owner;

    public ButtonStateRunnable(BaseBottomSheetFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            // The default label comes first but still matches only modes other than 0 and 1.
            default:
                owner.showOnlyLayout(owner.loadingLayout);
                owner.setTouchBlocked(false);
                break;
            case 0:
                owner.showOnlyLayout(owner.errorLayout);
                // Binding runs only when the button view exists; the layout switch and touch flag
                // happen either way.
                if (owner.retryButton != null)
                    LiveDataFactory.bind(owner.retryButton
                            , owner.getDisposeBag()
                            , v -> UiActionKt.setSheetErrorRetry(owner)
                            , 2);
                owner.setTouchBlocked(true);
                break;
            case 1:
                owner.showOnlyLayout(owner.offlineLayout);
                if (owner.closeButton != null)
                    LiveDataFactory.bind(owner.closeButton
                            , owner.getDisposeBag()
                            , v -> UiActionKt.setSheetCloseButton(owner)
                            , 2);
                owner.setTouchBlocked(true);
                break;
        }
    }
}
