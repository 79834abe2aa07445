/*
 * Deletes the last character of one view model number field chosen by mode: 0 is smallNumber, 1 is
 * a3Number and any other mode is abcNumber.
 */
package app.bet

class TrimLastCharHandler(
    private val viewModel: BetViewModel,
    private val mode: Int,
) : () -> Unit? {
    override fun invoke(): Unit? = when (mode) {
        0 -> with(viewModel) {
            val s = this.smallNumber.value
            s?.let {
                // Only this one field is emitted; no other view model state is rebuilt, so "12"
                // becomes "1" and an empty field stays empty.
                if (it.isNotEmpty()) {
                    this.smallNumber.onNext(it.substring(0, it.length - 1))
                }
            }
        }
        1 -> with(viewModel) {
            val s = this.a3Number.value
            s?.let {
                if (it.isNotEmpty()) {
                    this.a3Number.onNext(it.substring(0, it.length - 1))
                }
            }
        }
        else -> with(viewModel) {
            val s = this.abcNumber.value
            s?.let {
                if (it.isNotEmpty()) {
                    this.abcNumber.onNext(it.substring(0, it.length - 1))
                }
            }
        }
    }
}
