package util

/**
 * Receives the taps on a bet round row of RoundAdapter, each with the row's adapter position: the
 * A-total amount, the edit action (with the A total as shown, "-" when there is none) and the
 * remove action. A screen that passes one lambda gets every tap of a row there.
 */
fun interface AnalyticsTracker {
    fun onAmountClick(position: Int)

    /**
     * Both defaults forward to onAmountClick, dropping total; override them to tell edit and
     * remove apart.
     */
    fun onEditClick(position: Int, total: String) = onAmountClick(position)

    fun onRemoveClick(position: Int) = onAmountClick(position)
}
