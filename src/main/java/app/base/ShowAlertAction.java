package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Emits events based on the target state.
 *
 * @param primary boolean flag for primary event
 * @param secondary boolean flag for secondary event
 */
public final class ShowAlertAction implements Function0 {

    /**
     * Primary takes precedence over secondary; when both are false the dismiss event is emitted.
     */
    public final boolean primary;
    public final BaseFragment owner;
    public final boolean secondary;

    public ShowAlertAction(boolean primary, BaseFragment owner, boolean secondary) {
        this.primary = primary;
        this.owner = owner;
        this.secondary = secondary;
    }

    @Override
    public Object invoke() {
        boolean primary = this.primary;
        boolean secondary = this.secondary;
        BaseFragment owner = this.owner;
        // Exactly one event is emitted per call, chosen in primary, secondary, dismiss order.
        if (primary) {
            owner.primaryEvents.emit(Unit.INSTANCE);
        } else if (secondary) {
            owner.secondaryEvents.emit(Unit.INSTANCE);
        } else {
            owner.dismissEvents.emit(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
