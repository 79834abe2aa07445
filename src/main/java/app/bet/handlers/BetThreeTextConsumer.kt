/*
 * Writes a String to the bet-three screen. Mode 0 sets the amount input and moves the cursor to
 * its end, and any other mode sets the title text.
 */
package app.bet.handlers

import app.binding.BetThreeBinding
import app.functional.IoConsumer

class BetThreeTextConsumer(
    val binding: BetThreeBinding,
    val mode: Int,
) : IoConsumer<String> {

    override fun accept(value: String) {
        val b = binding
        val text = value
        when (mode) {
            0 -> {
                b.amountInput.setText(text)
                // Setting the selection at the text length puts the cursor after the last
                // character, so typing continues at the end.
                b.amountInput.setSelection(b.amountInput.length())
            }

            else -> b.titleText.setText(text)
        }
    }
}
