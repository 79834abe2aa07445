/*
 * Handles two date-filter events of BonusCommissionFragment2, and the constructor used picks which
 * one. Kind 0 clears both date texts and pushes empty strings to selectedFromDate and
 * selectedToDate. Kind 1 opens a date picker seeded with the incoming string.
 */
package app.dialog

import io.reactivex.rxjava3.functions.Consumer

import app.binding.PairHolderBinding
import app.binding2.ForwardingObserver
import app.util.ViewUtils

class FormResetConsumer private constructor(
    val kind: Int,
    val binding: PairHolderBinding,
    val owner: BonusCommissionFragment2
) : Consumer<Any> {

    /**
     * Only the order of the arguments separates the two public constructors, so swapping them
     * switches the behaviour.
     */
    constructor(owner1: BonusCommissionFragment2, binding1: PairHolderBinding) : this(1, binding1, owner1)

    constructor(binding1: PairHolderBinding, owner1: BonusCommissionFragment2) : this(0, binding1, owner1)

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                binding.firstPanel.fromDateText.text = ""
                // Each text is cleared together with its observable, so the shown dates and the
                // stored dates stay in step.
                owner.selectedFromDate.onNext("")
                binding.firstPanel.toDateText.text = ""
                owner.selectedToDate.onNext("")
            }
            else -> {
                val dateText = value as String
                // Kind 1 expects the current date string and opens a picker whose result goes to
                // ForwardingObserver with kind 1.
                ViewUtils.showDatePicker(owner.requireContext(), dateText, ForwardingObserver(1, binding, owner), false)
            }
        }
    }
}
