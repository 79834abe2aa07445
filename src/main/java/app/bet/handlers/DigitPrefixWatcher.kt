/*
 * Makes sure the amount input always holds a "D", rewriting the text as it changes.
 */
package app.bet.handlers

import android.text.Editable
import android.text.TextWatcher
import app.binding.BetThreeBinding

class DigitPrefixWatcher(private val binding: BetThreeBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.amountInput.apply {
            // Text with no "D" is rewritten: under two characters it becomes just "D", else "D" is
            // put in front, so "12" becomes "D12". setText fires this watcher again, but the new
            // text has a "D", so it stops.
            if (!text.contains("D")) {
                if (length() < 2) {
                    setText("D")
                } else {
                    setText("D" + text)
                }
                // The cursor is put at the end because setText would otherwise leave it at the
                // start.
                setSelection(length())
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
