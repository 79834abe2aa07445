package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoked to trigger UI events in BaseActivity.
 *
 * @param primary boolean trigger for positive action.
 * @param secondary boolean trigger for negative action.
 */
public final class ShowDialogAction implements Function0 {

    /**
     * Primary wins over secondary; with both false the message event is emitted.
     */
    public final boolean primary;
    public final BaseActivity owner;
    public final boolean secondary;

    public ShowDialogAction(boolean primary, BaseActivity owner, boolean secondary) {
        this.primary = primary;
        this.owner = owner;
        this.secondary = secondary;
    }

    @Override
    public Object invoke() {
        boolean primary = this.primary;
        boolean secondary = this.secondary;
        BaseActivity owner = this.owner;
        // Only one of the three activity event streams fires per invocation.
        if (primary) {
            owner.dialogEvents.emit(Unit.INSTANCE);
        } else if (secondary) {
            owner.navigationEvents.emit(Unit.INSTANCE);
        } else {
            owner.messageEvents.emit(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
