/*
 * Relays calls to a held owner, picked by an integer kind, together with a value whose type also
 * depends on that kind. The size constructor sets kind 0, with the colour space as owner and a
 * width–height pair as value. The executor constructor sets kind 6 with a fresh `ItemStore`. The
 * observer callbacks cast the owner to `Observer` and pass each event through, and
 * `onSelectionClick` routes to a `BetOneActivity` or `SettingActivity` subject by kind.
 */
package app.binding2;

// Not built (build/not-built.txt): the parts of ForwardingObserver that no caller reaches, moved here unchanged:
// the library observer and executor forms R8 merged into it, and the dialog-callback kinds that nothing constructs.
// FormResetConsumer constructs kind 1 only, the from-date picker.

import android.graphics.ColorSpace;
import app.binding.PairHolderBinding;
import app.binding.SecondPairBinding;
import app.dialog.BonusCommissionFragment2;
import app.wallet.history.TransactionHistoryFragment;
import collection.ItemStore;
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity;
import com.evneren.togel4d.module.main.ui.activity.SettingActivity;
import events.EventHolder;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.Pair;
import kotlin.Unit;
import helpers.DateCallback;
import helpers.DialogCallback;
import helpers.HtmlUtils;
import stream.Observer;
import reactive.Disposable;

final class ForwardingObserverLibraryParts {
    // (fields and the date callback stay in ForwardingObserver)

    public ForwardingObserver(int width, int height, ColorSpace colorSpace) {
        this.kind = 0;
        this.owner = colorSpace;
        // A width or height of -1 leaves value null instead of a pair; for example, 640 and 480
        // give `Pair(640, 480)`.
        this.value = (width == -1 || height == -1) ? null : new Pair(Integer.valueOf(width), Integer.valueOf(height));
    }

    public ForwardingObserver(ThreadPoolExecutor threadPoolExecutor) {
        this.kind = 6;
        this.value = new ItemStore<>();
        this.owner = threadPoolExecutor;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Disposable upstream = disposable;
        ((Observer) this.owner).onSubscribe(upstream);
        // The held `EventHolder` value is replayed only after the owner's `onSubscribe`, and only
        // if it is non-null and the subscription was not disposed during that call.
        Object value = ((EventHolder) this.value).value;
        if (value != null && !disposable.isDisposed()) {
            ((Observer) this.owner).onNext(value);
        }
    }

    @Override
    public final void onNext(Object item) {
        Object next = item;
        ((Observer) this.owner).onNext(next);
    }

    @Override
    public final void onSelectionClick() {
        // Kind 2 emits the stored `Integer` into the bet screen's amount subject; every other kind
        // treats the owner as `SettingActivity` and emits the stored `Unit` as its reset signal.
        switch (this.kind) {
            case 2:
                ((BetOneActivity) this.owner).amountSelectSubject.onNext((Integer) this.value);
                return;
            default:
                ((SettingActivity) this.owner).resetSignal.onNext((Unit) this.value);
                return;
        }
    }

    @Override
    public final void onIdle() {
        int i = this.kind;
    }

    @Override
    public final void onComplete() {
        ((Observer) this.owner).onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        Throwable forwarded = error;
        ((Observer) this.owner).onError(forwarded);
    }

}
