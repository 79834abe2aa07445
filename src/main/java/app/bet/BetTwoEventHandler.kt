/*
 * Routes one value from the bet-two screen to BetTwoViewModel, with kind choosing the action: 0
 * advances the selection, 1 refreshes the balance with loading shown, 2 sets numberInput, and any
 * other kind selects and empties a row.
 */
package app.bet

import app.functional.IoConsumer

class BetTwoEventHandler(private val viewModel: BetTwoViewModel, private val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> viewModel.onNext()
            1 -> viewModel.fetchWalletBalance(false)
            2 -> viewModel.numberInput.value = (value as String)
            else -> {
                val selectedPosition = value as Int
                viewModel.selectIndex(selectedPosition)
                viewModel.applyNumberInput("")
                viewModel.updateUiState(true)
            }
        }
    }
}
