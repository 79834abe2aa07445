/*
 * Turns UI events into changes on a shared BetViewModel, with the constructor's index fixing which
 * action each instance runs on every accept call. Event payloads arrive as Any? and are cast to
 * Int where a position is needed. Placing a bet runs its checks in a fixed order and stops at the
 * first failure, setting a message or emitting an event instead of submitting. The other branches
 * move input focus, switch tabs, append keypad characters or trigger fetches on the view model.
 */
package app.bet

import com.evneren.togel4d.server.body.CustomPlaceBetParam
import app.common.BetField
import app.functional.IoConsumer

/**
 * Handles input events of [BetViewModel]; [index] selects the action.
 */
class BetActionHandler(
    private val viewModel: BetViewModel,
    private val index: Int
) : IoConsumer<Any?> {
    /**
     * Each instance runs only the branch for its index, and t is ignored except where a branch
     * casts it.
     */
    override fun accept(t: Any?) {
        when (index) {
            0 -> {
                // A null selected pool index counts as 0, which later yields the plain "D" day
                // code.
                val selectedIndex = viewModel.selectedPoolIndex.value ?: 0
                val hasSelected = viewModel.poolList.value?.any { it?.isSelected == true } == true
                if (!hasSelected) {
                    viewModel.message.value = 2131821062
                    return
                }
                // The elvis binds before the comparison, so a null balance counts as 0.0 and does
                // not block the bet; only a negative remaining balance does.
                if (viewModel.balanceLeft.value ?: 0.0 < 0) {
                    viewModel.insufficientBalanceEvent.emit(Unit)
                    return
                }
                // A selected pool whose draw time has already passed blocks the bet
                val expiredCount = (viewModel.poolList.value?.filter { it?.isSelected == true } ?: listOf())
                    .count { (it?.drawDate?.toLong() ?: 0L) < System.currentTimeMillis() / 1000 }
                // Draw dates are compared as epoch seconds; a selected pool with a null draw date
                // counts as 0 and so is always treated as past.
                if (expiredCount > 0) {
                    viewModel.message.value = 2131821065
                    return
                }
                // Focus is cleared and the flag lowered before the request is emitted, so no input
                // field stays focused while the bet is submitted.
                viewModel.focusedField.value = BetField.NONE
                viewModel.loadingFlag.emit(false)
                viewModel.placeBetEvent.emit(
                    CustomPlaceBetParam().apply {
                        // Example: a selected index of 3 gives "D3"; 0, a null index or a negative
                        // one gives "D".
                        dayCode = if ((selectedIndex) > 0) "D$selectedIndex" else "D"
                        date = viewModel.selectedDate.value
                        totalAmount = viewModel.totalAmount.value
                        providerId = viewModel.selectedProvider.value?.id?.toInt()
                        // Only the selected pools are sent, using the same filter as the checks
                        // above.
                        pools = viewModel.poolList.value?.filter { it?.isSelected == true }
                        rounds = viewModel.roundList.value
                    }
                )
            }
            1 -> {
                // t must be an Int pool position; a null or non-Int payload makes the cast throw.
                val pos = t as Int
                val pool = viewModel.poolList.value?.get(pos)
                // The pool's selection flips in place, then the position is emitted and the totals
                // are recomputed from the updated flags.
                if (pool != null) pool.isSelected = !pool.isSelected
                viewModel.selectedPoolCount.emit(pos)
                viewModel.updateTotals()
            }
            2 -> {
                val pos = t as Int
                viewModel.poolCheckedEvent.emit(pos)
            }
            3 -> {
                // The number-set field takes focus only once a number length is known.
                if (viewModel.numberLength.value != null) {
                    viewModel.focusedField.value = BetField.NUMBER_SET
                    viewModel.loadingFlag.emit(true)
                }
            }
            4 -> {
                // Tab states are rebuilt through withSelected so that only the first tab is
                // selected; the other two handlers do the same for the second and third tab.
                viewModel.firstTabState.value = BetViewModel.withSelected(viewModel.firstTabState.value, true)
                viewModel.secondTabState.value = BetViewModel.withSelected(viewModel.secondTabState.value, false)
                viewModel.thirdTabState.value = BetViewModel.withSelected(viewModel.thirdTabState.value, false)
            }
            5 -> {
                viewModel.focusedField.value = BetField.SMALL
                viewModel.loadingFlag.emit(true)
                viewModel.clearNumbers()
            }
            6 -> {
                viewModel.focusedField.value = BetField.A3
                viewModel.loadingFlag.emit(true)
                viewModel.clearNumbers()
            }
            7 -> {
                // The decimal point is kept out of the number-set field and goes to any other
                // focused field through appendDigit.
                if (viewModel.focusedField.value != BetField.NUMBER_SET) {
                    viewModel.appendDigit(".")
                }
            }
            8 -> {
                viewModel.fetchBalance()
            }
            9 -> {
                // Confirmation is emitted only when at least one round exists.
                if (!viewModel.roundList.value.isNullOrEmpty()) {
                    viewModel.confirmEvent.emit(Unit)
                }
            }
            10 -> {
                // Digit keys are spread over three handlers: this one sends 4 and 7,
                // BetNumberHandler sends 1, 5 and 8, and BetRoundHandler sends 2, 6 and 9.
                viewModel.appendDigit("4")
            }
            11 -> {
                viewModel.appendDigit("7")
            }
            else -> {
                // Any other index emits false on the how-to-bet event, the same event
                // BetRoundHandler emits as true on its first-load branch.
                viewModel.showHowToBetEvent.emit(false)
            }
        }
    }
}
