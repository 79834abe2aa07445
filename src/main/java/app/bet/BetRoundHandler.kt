/*
 * A third set of input actions on the shared BetViewModel, again chosen per instance by index. It
 * covers row selection, clearing rounds, random number fill, input reset, the provider picker
 * built from filtered pools, and the first-load path. That path emits the how-to-bet event once
 * and then fetches bet data. The random fill acts only while the number-set field has focus, and
 * it writes through the view model's input holders before rebuilding the number set.
 */
package app.bet

import com.evneren.togel4d.base.PoolProviderModel
import com.evneren.togel4d.base.SpinnerProviderModel
import com.evneren.togel4d.base.SpinnerProviderModelListData
import com.evneren.togel4d.module.bet.model.NumberSetModel
import app.common.BetField
import app.functional.IoConsumer
import kotlin.random.Random
import app.prefs.get
import app.prefs.put

/**
 * Handles input events of [BetViewModel]; [index] selects the action.
 */
class BetRoundHandler(
    private val viewModel: BetViewModel,
    private val index: Int
) : IoConsumer<Any?> {
    override fun accept(t: Any?) {
        when (index) {
            0 -> {
                viewModel.showSnackbarEvent.emit(Unit)
            }
            1 -> {
                // t is the row position in roundList; a value is emitted only when the row, its
                // bet type and the value are all non-null.
                val rowPos = t as Int
                viewModel.roundList.value?.get(rowPos)?.betType?.a?.let {
                    viewModel.selectedBetType.emit(it)
                }
            }
            2 -> {
                // Replacing the list with an empty one clears all rounds, and selection
                // availability is then recomputed from it.
                viewModel.roundList.value = arrayListOf()
                viewModel.updateSelectionEnabled()
            }
            3 -> {
                viewModel.focusedField.value = BetField.A6
                viewModel.loadingFlag.emit(true)
                viewModel.clearNumbers()
            }
            4 -> {
                viewModel.firstTabState.value = BetViewModel.withSelected(viewModel.firstTabState.value, false)
                viewModel.secondTabState.value = BetViewModel.withSelected(viewModel.secondTabState.value, false)
                viewModel.thirdTabState.value = BetViewModel.withSelected(viewModel.thirdTabState.value, true)
            }
            5 -> {
                viewModel.focusedField.value = BetField.A1
                viewModel.loadingFlag.emit(true)
                viewModel.clearNumbers()
            }
            6 -> {
                // Closes input by moving focus to NONE and lowering the flag, the same end state
                // the focus chain reaches after A5.
                viewModel.focusedField.value = BetField.NONE
                viewModel.loadingFlag.emit(false)
            }
            7 -> {
                // Fills the number set with a random number cut to the chosen length
                val number = viewModel.numberInput
                // number and length refer to the view model's own holders, so reading length.value
                // and writing number.value act on live state.
                val length = viewModel.numberLength
                when {
                    viewModel.focusedField.value == BetField.NUMBER_SET -> {
                        // d lies between 0 and 999998, so after padding it always has six
                        // characters.
                        val d = Random.nextInt(999999)
                        // Every value, 0 included, is padded to six digits before the cut.
                        val now = when (d) {
                            in 0..9 -> "00000$d"
                            in 10..99 -> "0000$d"
                            in 100..999 -> "000$d"
                            in 1_000..9_999 -> "00$d"
                            in 10_000..99_999 -> "0$d"
                            else -> "$d"
                        }
                        // Example: d = 4321 pads to "004321"; a length of 4 gives "0043" and a
                        // length of 2 gives "00". Any other length, null included, keeps all six
                        // digits.
                        val strNumber = when (length.value) {
                            2 -> now.substring(0, 2)
                            3 -> now.substring(0, 3)
                            4 -> now.substring(0, 4)
                            5 -> now.substring(0, 5)
                            6 -> now.substring(0, 6)
                            else -> now
                        }
                        // The number is set before NumberSetModel is built so the model holds the
                        // new value, and the button states are refreshed afterwards.
                        number.value = strNumber
                        viewModel.numberSet.value = NumberSetModel(number.value, length.value)
                        viewModel.updateButtonStates()
                    }
                }
            }
            8 -> {
                // After the inputs are reset, -1 is emitted as the selected round position.
                viewModel.resetInputs()
                viewModel.selectedRoundIndex.emit(-1)
            }
            9 -> {
                // Keys 2, 6 and 9 of the keypad are handled here.
                viewModel.appendDigit("2")
            }
            10 -> {
                viewModel.appendDigit("6")
            }
            11 -> {
                viewModel.appendDigit("9")
            }
            12 -> {
                val list = ArrayList<SpinnerProviderModelListData>()
                // A null provider list gives no rows, and the spinner event is still emitted with
                // an empty list.
                for (provider in viewModel.providerList.value.orEmpty()) {
                    val pools = viewModel.filterPools(provider)
                    // Providers with no matching pools are left out of the spinner; a row lists
                    // all of the provider's pools on the selected date.
                    if (pools.size > 0) {
                        list.add(SpinnerProviderModelListData(myDataList = pools, name = provider?.name))
                    }
                }
                viewModel.providerSpinnerEvent.emit(SpinnerProviderModel(spinnerRecyclerViewType = 8, myDataList = list))
            }
            13 -> {
                // The stored flag is read with false as its default, so the event fires when
                // nothing is stored. Writing true right after emitting makes later calls of this
                // branch skip the event.
                val shownHowToBet = viewModel.sessionManager.prefs.get(false, "SHOWN_HOW_TO_BET") as Boolean
                if (!shownHowToBet) {
                    viewModel.showHowToBetEvent.emit(true)
                    viewModel.sessionManager.prefs.put(true, "SHOWN_HOW_TO_BET")
                }
                // Bet data is fetched whether or not the how-to-bet event fired; the else branch
                // does the same fetch without that check.
                viewModel.fetchBetData(false)
            }
            else -> {
                viewModel.fetchBetData(false)
            }
        }
    }
}
