/*
 * Applies a Boolean to bet-three views. Mode 0 switches only the keyboard's visibility. Any other
 * mode switches the card and the keyboard binding's first, second and third key texts from the
 * same state.
 */
package app.bet.handlers

import app.binding.BetThreeBinding
import app.functional.IoConsumer
import app.util.toVisibility

class BetThreeVisibilityConsumer(
    val binding: BetThreeBinding,
    val mode: Int,
) : IoConsumer<Boolean> {

    override fun accept(value: Boolean) {
        val b = binding
        val state = value
        when (mode) {
            0 -> b.keyboard.visibility = state.toVisibility(false)
            else -> {
                b.cardView.visibility = state.toVisibility(false)
                val keyboardBinding = b.keyboard.binding
                // The key texts pass true to toVisibility while the card passes false, so the same
                // state can hide them in different ways.
                keyboardBinding.firstKeyText.visibility = state.toVisibility(true)
                keyboardBinding.thirdKeyText.visibility = state.toVisibility(true)
                keyboardBinding.secondKeyText.visibility = state.toVisibility(true)
            }
        }
    }
}
