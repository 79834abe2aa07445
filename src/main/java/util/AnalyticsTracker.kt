package util

/**
 * Receives the taps on a bet round row of RoundAdapter, each with the row's adapter position: the
 * A-total amount, the edit action (with the A total as shown, "-" when there is none) and the
 * remove action.
 */
interface AnalyticsTracker {
    fun onAmountClick(position: Int)

    fun onEditClick(position: Int, total: String)

    fun onRemoveClick(position: Int)
}
