/*
 * Deletes the last character of one view model number field chosen by mode: 0 is bigNumber, 1 is
 * a2Number and any other mode is a4Number.
 */
package app.bet

class TrimLastCharAction(
    private val viewModel: BetViewModel,
    private val mode: Int,
) : () -> Unit? {
    override fun invoke(): Unit? = when (mode) {
        0 -> with(viewModel) {
            val input = this.bigNumber.value
            input?.let {
                // A null or empty field gets no emission; otherwise one character goes, so "4567"
                // becomes "456".
                if (it.isNotEmpty()) {
                    this.bigNumber.onNext(it.substring(0, it.length - 1))
                }
            }
        }
        1 -> with(viewModel) {
            val input = this.a2Number.value
            input?.let {
                if (it.isNotEmpty()) {
                    this.a2Number.onNext(it.substring(0, it.length - 1))
                }
            }
        }
        else -> with(viewModel) {
            val input = this.a4Number.value
            input?.let {
                if (it.isNotEmpty()) {
                    this.a4Number.onNext(it.substring(0, it.length - 1))
                }
            }
        }
    }
}
