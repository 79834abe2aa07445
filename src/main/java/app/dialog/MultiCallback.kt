/*
 * Serves as both a date-selection callback and a dialog callback, with untyped first and second
 * fields cast at each use. onRetry pushes second, as an Int, to first's retryPosition.
 * onDateChanged formats the new date as yyyy-MM-dd and hides the error text. Kind 0 writes the
 * date to a PairHolderBinding and BonusCommissionFragment2 pair; any other kind writes it to
 * SecondPairBinding and TransactionHistoryFragment. Callers must pass objects whose types match
 * the kind and method, or the casts throw ClassCastException.
 */
package app.dialog


import android.content.Intent
import android.view.View
import app.binding.PairHolderBinding
import app.binding.SecondPairBinding
import app.util.DateSelectionCallback
import app.util.DialogCallback
import app.util.formatDate
import app.wallet.history.TransactionHistoryFragment
import com.evneren.togel4d.module.bet.ui.activity.BetOneConfirmationActivity

// Shared callback; [kind] selects which role this instance plays.
class MultiCallback : DateSelectionCallback, DialogCallback {

    val kind: Int

    var first: Any?
    var second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }


    /**
     * Cancelling does nothing.
     */
    override fun onCancel() {
    }

    /**
     * Expects first to be a BetOneConfirmationActivity and second an Int position.
     */
    override fun onRetry() {
        (first as BetOneConfirmationActivity).retryPosition.onNext(second as Int)
    }

    override fun onDateChanged(newDate: Long) {
        when (kind) {
            0 -> {
                (first as PairHolderBinding).apply {
                    firstPanel.dateErrorText.visibility = View.GONE
                    // The same formatted string goes to the to-date text and to the owner's
                    // observable, keeping both in step.
                    firstPanel.toDateText.text = newDate.formatDate("yyyy-MM-dd")
                }
                (second as BonusCommissionFragment2).selectedToDate.onNext(newDate.formatDate("yyyy-MM-dd"))

            }
            else -> {
                (first as SecondPairBinding).apply {
                    firstPanel.dateErrorText.visibility = View.GONE
                    firstPanel.toDateText.text = newDate.formatDate("yyyy-MM-dd")
                }

                (second as TransactionHistoryFragment).toDateText.onNext(newDate.formatDate("yyyy-MM-dd"))

            }
        }
    }
}
