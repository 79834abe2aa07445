/*
 * Serves the date filter of TransactionHistoryFragment. The constructor used fixes kind, and
 * accept either opens a date picker or clears both date fields.
 */
package app.wallet.history

import app.functional.IoConsumer
import app.dialog.MultiCallback
import app.util.ViewUtils
import app.binding.SecondPairBinding

class InputResetConsumer : IoConsumer<Any?> {
    private val kind: Int
    private val fragment: TransactionHistoryFragment
    private val binding: SecondPairBinding

    /**
     * Passing the fragment first selects kind 0, while the reversed order in the next constructor
     * selects kind 1.
     */
    constructor(fragment: TransactionHistoryFragment, binding: SecondPairBinding) {
        kind = 0
        this.fragment = fragment
        this.binding = binding
    }

    constructor(binding: SecondPairBinding, fragment: TransactionHistoryFragment) {
        kind = 1
        this.binding = binding
        this.fragment = fragment
    }

    // kind 0 opens the to-date picker (MultiCallback 7 takes the day), any other kind clears both inputs
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String
                ViewUtils.showDatePicker(
                    fragment.requireContext(), message, MultiCallback(7, binding, fragment),
                    false,
                )
            }
            else -> {
                // The cast throws ClassCastException for any value other than Unit.
                value as Unit
                binding.firstPanel.fromDateTextView.text = ""
                // Each text view is cleared together with its matching fragment state, so the
                // shown text and the stored filter value stay equal.
                fragment.fromDateText.emit("")
                binding.firstPanel.toDateTextView.text = ""
                fragment.toDateText.emit("")
            }
        }
    }
}
