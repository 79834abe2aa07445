/*
 * Receives values for a BaseActivity and posts them to its UI thread. Mode 0 shows a non-empty
 * String through MessageDisplayTask, and any other mode forwards a non-null Integer in a
 * TaskRunnable.
 */
package app.base;

import app.dispatch.TaskRunnable;
import app.functional.IoConsumer;

public final class MessageConsumer implements IoConsumer {

    public final int mode;
    public final BaseActivity owner;

    public MessageConsumer(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                BaseActivity owner = this.owner;
                String message = (String) value;
                // Null or empty text is dropped before posting, so no empty message is shown.
                if (message == null || message.length() == 0) return;
                owner.runOnUiThread(new MessageDisplayTask(owner, message, 1));
                break;
            }
            default: {
                BaseActivity owner = this.owner;
                Integer number = (Integer) value;
                if (number == null) return;

                owner.runOnUiThread(new TaskRunnable(6, owner, number));
                break;
            }
        }
    }
}
