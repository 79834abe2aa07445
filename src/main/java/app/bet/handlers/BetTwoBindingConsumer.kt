/*
 * Applies one stream value to a BetTwoBinding view chosen by caseIndex: flags drive the toggle,
 * the provider keyboard and the visibility of the keyboard and card view, and a string sets the
 * info text.
 */
package app.bet.handlers

import app.binding.BetTwoBinding
import app.util.toVisibility
import app.functional.IoConsumer

class BetTwoBindingConsumer(
    private val binding: BetTwoBinding,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val it = p1 as Boolean
                // One flag keeps the toggle and the provider keyboard's active state matched.
                binding.toggle.isChecked = it
                binding.providerKeyboard.setActive(it)
            }
            1 -> {
                val it = p1 as Boolean
                binding.keyboard.visibility = it.toVisibility(false)
            }
            2 -> {
                val it = p1 as String
                binding.infoText.text = it
            }
            else -> {
                val it = p1 as Boolean
                binding.cardView.visibility = it.toVisibility(false)
            }
        }
    }
}
