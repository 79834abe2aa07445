/*
 * Adapts a Kotlin no-argument function to a dialog button listener, invoking it on every click
 * whichever button was pressed.
 */
package app.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements DialogInterface.OnClickListener {

    public final Function0 action;

    public CallbackClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
