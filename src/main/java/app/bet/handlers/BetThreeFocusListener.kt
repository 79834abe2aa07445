/*
 * When the amount input gains focus, the keyboard view is given a new input connection from that
 * input, whatever view reported the change; losing focus leaves the keyboard's connection as it
 * was.
 */
package app.bet.handlers

import android.view.View
import android.view.inputmethod.EditorInfo
import app.binding.BetThreeBinding

class BetThreeFocusListener(val binding: BetThreeBinding) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.keyboard.setInputConnection(binding.amountInput.onCreateInputConnection(EditorInfo()))
        }
    }
}
