/*
 * A Function0 whose invoke behaviour is chosen by kind, with the stored target cast to match.
 * Kinds 0 and 1 return the results of Koin extension calls on a Service or a scope component. Kind
 * 2 and any other value emit Unit on a fragment's dismissSubject and return Unit.
 */
package app.function;

import android.app.Service;

import app.base.BaseBottomSheetFragment;
import app.base.BaseFragment;

import subjects.EventSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.android.scope.ServiceExtKt;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinScopeComponentKt;

public final class RefreshListener implements Function0 {
    public final int kind;
    public final Object target;

    public RefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ServiceExtKt.a((Service) this.target);
            case 1:
                return KoinScopeComponentKt.a((KoinScopeComponent) this.target);
            case 2:
                BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) this.target;
                EventSubject dismissSubject = baseBottomSheetFragment.dismissSubject;
                Unit unit = Unit.INSTANCE;
                dismissSubject.onNext(unit);
                return unit;
            // Any kind other than 0, 1 or 2 lands here, so target must then be a BaseFragment or
            // the cast throws ClassCastException.
            default:
                BaseFragment baseFragment = (BaseFragment) this.target;
                EventSubject dismissSubject2 = baseFragment.dismissSubject;
                Unit unit2 = Unit.INSTANCE;
                dismissSubject2.onNext(unit2);
                return unit2;
        }
    }
}
