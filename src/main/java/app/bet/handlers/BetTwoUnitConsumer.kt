/*
 * Case 0 activates the provider keyboard on a Unit event; any other case sets the title from a
 * String.
 */
package app.bet.handlers

import app.binding.BetTwoBinding
import app.functional.IoConsumer

class BetTwoUnitConsumer(
    private val binding: BetTwoBinding,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val it = p1 as Unit
                binding.providerKeyboard.setActive(true)
            }
            else -> {
                val it = p1 as String
                binding.titleText.text = it
            }
        }
    }
}
