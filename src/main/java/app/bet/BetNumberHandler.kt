/*
 * A second set of input actions on the shared BetViewModel, with the constructor's index selecting
 * one per instance. Besides single keys, it holds the focus chain that steps through the amount
 * fields, the backspace dispatch for each field, the number-length change on provider selection
 * and the date picker request. Focus changes follow the same rule as the other handlers:
 * loadingFlag is emitted true when a field takes focus and false when focus returns to NONE.
 */
package app.bet

import com.evneren.togel4d.base.SpinnerModel
import com.evneren.togel4d.base.SpinnerModelListData
import com.evneren.togel4d.module.bet.model.NumberSetModel
import app.common.BetField
import app.common.SpinnerType
import app.functional.IoConsumer

/**
 * Handles input events of [BetViewModel]; [index] selects the action.
 */
class BetNumberHandler(
    private val viewModel: BetViewModel,
    private val index: Int
) : IoConsumer<Any?> {
    override fun accept(t: Any?) {
        when (index) {
            0 -> {
                // This is the same guard as the confirm branch in BetActionHandler, so nothing
                // happens while there are no rounds.
                if (!viewModel.roundList.value.isNullOrEmpty()) {
                    viewModel.confirmEvent.emit(Unit)
                }
            }
            1 -> {
                // This local index is the payload position, and within this branch it shadows the
                // handler's own index.
                val index = t as Int
                viewModel.selectedProviderIndex.value = index
                // numberLength changes only when numberValueList and its entry at that position
                // are non-null; otherwise the previous length stays.
                viewModel.numberValueList.value?.get(index)?.let { viewModel.numberLength.value = it }
                // The input is cleared first so the rebuilt NumberSetModel carries an empty number
                // with the new length, and only then are the button states refreshed.
                viewModel.numberInput.value = ""
                viewModel.numberSet.value = NumberSetModel(viewModel.numberInput.value, viewModel.numberLength.value)
                viewModel.updateButtonStates()
            }
            2 -> {
                viewModel.focusedField.value = BetField.A5
                viewModel.loadingFlag.emit(true)
                viewModel.clearNumbers()
            }
            3 -> {
                viewModel.firstTabState.value = BetViewModel.withSelected(viewModel.firstTabState.value, false)
                viewModel.secondTabState.value = BetViewModel.withSelected(viewModel.secondTabState.value, true)
                viewModel.thirdTabState.value = BetViewModel.withSelected(viewModel.thirdTabState.value, false)
            }
            4 -> {
                viewModel.backEvent.emit(Unit)
            }
            5 -> {
                viewModel.focusedField.value = BetField.A4
                viewModel.loadingFlag.emit(true)
                viewModel.clearNumbers()
            }
            6 -> {
                // A null focus is treated as NONE, which falls into the else branch and leaves
                // focus at NONE.
                val currentField = viewModel.focusedField.value ?: BetField.NONE
                when (currentField) {
                    // The next-key chain runs NUMBER_SET, BIG, SMALL, A1, A2, A3, A4, A5, then
                    // NONE. A6, ABC and NONE are not in the chain, so they also end at NONE with
                    // the flag lowered.
                    BetField.NUMBER_SET -> viewModel.focusedField.value = BetField.BIG
                    BetField.BIG -> viewModel.focusedField.value = BetField.SMALL
                    BetField.SMALL -> viewModel.focusedField.value = BetField.A1
                    BetField.A1 -> viewModel.focusedField.value = BetField.A2
                    BetField.A2 -> viewModel.focusedField.value = BetField.A3
                    BetField.A3 -> viewModel.focusedField.value = BetField.A4
                    BetField.A4 -> viewModel.focusedField.value = BetField.A5
                    BetField.A5 -> {
                        viewModel.focusedField.value = BetField.NONE
                        viewModel.loadingFlag.emit(false)
                    }
                    else -> {
                        viewModel.focusedField.value = BetField.NONE
                        viewModel.loadingFlag.emit(false)
                    }
                }
            }
            7 -> {
                val currentField = viewModel.focusedField.value
                // With no focused field there is nothing to delete.
                if (currentField == null || currentField == BetField.NONE) return
                // The map is rebuilt on each press and routes ten fields to backspaceInput; a
                // focused field without an entry is skipped by the safe call below.
                val handlers = mapOf<BetField, () -> Unit>(
                    BetField.NUMBER_SET to { viewModel.backspaceInput(BetField.NUMBER_SET) },
                    BetField.BIG to { viewModel.backspaceInput(BetField.BIG) },
                    BetField.SMALL to { viewModel.backspaceInput(BetField.SMALL) },
                    BetField.A1 to { viewModel.backspaceInput(BetField.A1) },
                    BetField.A2 to { viewModel.backspaceInput(BetField.A2) },
                    BetField.A3 to { viewModel.backspaceInput(BetField.A3) },
                    BetField.A4 to { viewModel.backspaceInput(BetField.A4) },
                    BetField.A5 to { viewModel.backspaceInput(BetField.A5) },
                    BetField.A6 to { viewModel.backspaceInput(BetField.A6) },
                    BetField.ABC to { viewModel.backspaceInput(BetField.ABC) },
                )
                handlers[currentField]?.invoke()
            }
            8 -> {
                viewModel.appendDigit("1")
            }
            9 -> {
                viewModel.appendDigit("5")
            }
            10 -> {
                viewModel.appendDigit("8")
            }
            11 -> {
                // A null master data or date list yields an empty spinner list, and the event is
                // still emitted.
                val dates = viewModel.masterData.value?.dateList ?: arrayListOf()
                // Each date string becomes the label of one spinner row, under the bet-date
                // spinner type.
                viewModel.dateSpinnerEvent.emit(
                    SpinnerModel(
                        title = 2131820770,
                        spinnerType = SpinnerType.BET_ONE_DATE,
                        list = dates.map { date ->
                            SpinnerModelListData(label = date)
                        } as ArrayList<SpinnerModelListData>
                    )
                )
            }
            else -> {
                // Any index above 11 emits a retry.
                viewModel.retryEvent.emit(Unit)
            }
        }
    }
}
