package app.callback

import android.view.View
import java.util.Date
import app.binding.SecondPairBinding
import app.util.DateSelectionCallback
import app.util.HtmlUtils
import app.wallet.history.TransactionHistoryFragment

/**
 * The from-date picker of the transaction history filter (kind 4, the only role it has in this
 * app): the picked day goes into the filter card and into the fragment's from date, as
 * yyyy-MM-dd (for example 2024-03-05); the to date has its own callback (MultiCallback).
 */
class DialogActionDispatcher(
    val kind: Int,
    private val binding: SecondPairBinding,
    private val fragment: TransactionHistoryFragment,
) : DateSelectionCallback {

    /**
     * kind is not read here, so every instance acts as the from-date picker.
     */
    override fun onDateChanged(newDate: Long) {
        // The picker reports the day in milliseconds.
        val day = HtmlUtils.formatDate(Date(newDate), "yyyy-MM-dd")
        // The error text is hidden first, so a valid pick clears an earlier date error.
        binding.firstPanel.dateErrorText.visibility = View.GONE
        binding.firstPanel.fromDateTextView.text = day
        // The fragment gets the same string the card shows, so the two always agree.
        fragment.fromDateText.onNext(day)
    }
}
