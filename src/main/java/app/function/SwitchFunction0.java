/*
 * A Function0 that dispatches on kind to one of seven behaviours for its stored target. Kinds 0
 * and 2 to 4 are Koin lookups, and kind 1 returns the target itself. Kind 5 emits Unit on a dialog
 * view model's dismissSubject, and every other kind builds a small styled TextView from a Context.
 */
package app.function;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseDialogViewModel;
import com.evneren.togel4d.common.view.LottieAnimatorSwipeRefreshLayout;

import activity.BackPressHost;

import compat.ColorResolver;
import subjects.EventSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.android.scope.ComponentCallbacksExtKt;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.scope.Scope;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ComponentCallbacksExtKt.a((ComponentCallbacks) target);
            case 1:
                // Kind 1 hands back the target unchanged, acting as a constant supplier.
                return target;
            case 2:
                return ComponentActivityExtKt.a((BackPressHost) target);
            case 3:
                return ViewModelLazyKt.b((Fragment) target);
            case 4:
                return Scope.a((Scope) target);
            case 5:
                BaseDialogViewModel baseDialogViewModel = (BaseDialogViewModel) target;
                EventSubject dismissSubject = baseDialogViewModel.dismissSubject;
                Unit unit = Unit.INSTANCE;
                dismissSubject.onNext(unit);
                return unit;
            default:
                Context context = (Context) target;
                int alphaAnimDuration = LottieAnimatorSwipeRefreshLayout.DEFAULT_STATE;
                TextView textView = new TextView(context);
                textView.setText(context.getString(2131821076));
                // Unit 2 is COMPLEX_UNIT_SP, so the text is 10 scaled pixels and follows the
                // user's font scale.
                textView.setTextSize(2, 10.0f);
                textView.setTextColor(ColorResolver.getColor(context, 2131034234));
                // -2 is WRAP_CONTENT for both width and height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                // Unit 1 is COMPLEX_UNIT_DIP, so 4 dp becomes 4 × density pixels, truncated by the
                // int cast: 8 px at density 2.0, or 10 px at 2.625 (10.5 truncated).
                int pixels = (int) TypedValue.applyDimension(1, 4.0f, context.getResources().getDisplayMetrics());
                params.setMargins(pixels, pixels, pixels, pixels);
                textView.setLayoutParams(params);
                return textView;
        }
    }
}
