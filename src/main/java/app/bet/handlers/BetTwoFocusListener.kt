/*
 * Points both custom keyboards at whichever edit text gains focus.
 */
package app.bet.handlers

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.binding.BetTwoBinding

class BetTwoFocusListener(private val binding: BetTwoBinding, private val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, focus: Boolean) {
        if (focus) {
            // Each keyboard gets its own connection from a fresh EditorInfo; losing focus leaves
            // the existing connections in place.
            binding.keyboard.setInputConnection(editText.onCreateInputConnection(EditorInfo()))
            binding.providerKeyboard.setInputConnection(editText.onCreateInputConnection(EditorInfo()))
        }
    }
}
