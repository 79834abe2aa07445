/*
 * On a Unit event, switches the provider keyboard's mode: case 0 selects the third mode and any
 * other case the first, and the second is cleared either way.
 */
package app.bet.handlers

import app.binding.BetTwoBinding
import app.functional.IoConsumer

class BetTwoResetConsumer(
    private val binding: BetTwoBinding,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(p1: Any?) {
        val it = p1 as Unit
        // Selects one of the three keyboard modes and refreshes the keyboard
        val viewModel = binding.providerKeyboard.viewModel
        when (caseIndex) {
            0 -> {
                viewModel.isFirstModeSelected.set(false)
                viewModel.isThirdModeSelected.set(true)
                viewModel.isSecondModeSelected.set(false)
                // All three flags are set before the refresh so updateKeyboard sees exactly one
                // mode selected.
                viewModel.updateKeyboard()
            }
            else -> {
                viewModel.isFirstModeSelected.set(true)
                viewModel.isThirdModeSelected.set(false)
                viewModel.isSecondModeSelected.set(false)
                viewModel.updateKeyboard()
            }
        }
    }
}
