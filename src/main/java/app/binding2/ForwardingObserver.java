/*
 * Writes a picked date into the date panel of a view binding and pushes the same value into a
 * fragment's stream. The kind value decides which binding and fragment types the two untyped
 * references are cast to. The constructor fixes kind, owner and value, and onDateSelected reads
 * them on each callback.
 */
package app.binding2;

import app.binding.PairHolderBinding;
import app.binding.SecondPairBinding;
import app.dialog.BonusCommissionFragment2;
import app.wallet.history.TransactionHistoryFragment;

import helpers.DateCallback;
import app.util.HtmlUtils;

public final class ForwardingObserver implements DateCallback {
    public final int kind;
    public final Object owner;
    public final Object value;

    private final void resetState() {
    }

    private final void clearPending() {
    }

    public ForwardingObserver(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onDateSelected(long date) {
        long selected = date;
        // Kind 1 expects a PairHolderBinding owner and a BonusCommissionFragment2 value. Every
        // other kind expects SecondPairBinding and TransactionHistoryFragment, and a mismatched
        // pair fails with ClassCastException at the cast.
        switch (this.kind) {
            case 1:
                PairHolderBinding binding = (PairHolderBinding) this.owner;
                binding.firstPanel.hintView.setVisibility(8);
                binding.firstPanel.dateTextView.setText(HtmlUtils.formatDate(Long.valueOf(date), "yyyy-MM-dd"));
                ((BonusCommissionFragment2) this.value).selectedFromDate.onNext(HtmlUtils.formatDate(selected, "yyyy-MM-dd"));
                return;
            default:
                SecondPairBinding secondPairBinding = (SecondPairBinding) this.owner;
                secondPairBinding.firstPanel.hintView.setVisibility(8);
                secondPairBinding.firstPanel.dateTextView.setText(HtmlUtils.formatDate(Long.valueOf(date), "yyyy-MM-dd"));
                ((TransactionHistoryFragment) this.value).fromDateText.onNext(HtmlUtils.formatDate(selected, "yyyy-MM-dd"));
                return;
        }
    }

}
