/*
 * Receives values from a BaseActivity's streams and turns each into work posted to the UI thread.
 * Mode 0 takes a LoadingState, maps it through the activity's state ordinal table to a case number
 * and posts the matching runnable. Any other mode takes a String and posts a MessageDisplayTask.
 * It holds no state beyond its owner and mode.
 */
package app.base;

import app.functional.IoConsumer;
import app.installation.ViewPoster;
import app.installation.ViewRunnable;

public final class ErrorMessageConsumer implements IoConsumer {

    public final int mode;
    public final BaseActivity owner;

    public ErrorMessageConsumer(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                LoadingState state = (LoadingState) value;
                BaseActivity owner = this.owner;
                // A null state maps to -1 and, like any number outside 1 to 6, posts nothing; e.g.
                // a state whose table entry is 4 posts UpdateButtonRunnable mode 0, which shows
                // the empty layout.
                switch (state == null ? -1 : BaseActivity.DisplayStateMap.stateOrdinals[state.ordinal()]) {
                    case 1:
                        // A failure while posting is caught and its message discarded, so accept
                        // still returns normally for later values.
                        try {
                            owner.runOnUiThread(new ViewPoster(owner, 9));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 2:
                        try {
                            owner.runOnUiThread(new ViewRunnable(owner, 13));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 3:
                        try {
                            owner.runOnUiThread(new ResetButtonRunnable(owner, 0));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 4:
                        try {
                            owner.runOnUiThread(new UpdateButtonRunnable(owner, 0));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 5:
                        try {
                            owner.runOnUiThread(new UpdateButtonRunnable(owner, 1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                    case 6:
                        try {
                            owner.runOnUiThread(new ResetButtonRunnable(owner, 1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        break;
                }
                break;
            }
            default: {
                String message = (String) value;
                // Null or empty messages are ignored, so nothing is shown for them.
                if (message == null || message.length() == 0) return;
                owner.runOnUiThread(new MessageDisplayTask(owner, message, 1));
                break;
            }
        }
    }
}
