/*
 * Feeds BetTwoBinding from stream values by caseIndex: a lottery pool list builds the provider
 * keyboard, a flag shows or hides it, and a BetTwoModel writes its number into the amount field of
 * the matching row.
 */
package app.bet.handlers

import android.widget.EditText
import app.binding.BetTwoBinding
import app.util.toVisibility
import app.functional.IoConsumer
import com.evneren.togel4d.R
import com.evneren.togel4d.module.bet.model.BetTwoModel
import com.evneren.togel4d.server.response.LotteryPool

class BetTwoListConsumer(
    private val binding: BetTwoBinding,
    private val caseIndex: Int
) : IoConsumer<Any?> {
    override fun accept(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val list = p1 as ArrayList<LotteryPool>
                binding.providerKeyboard.setupKeyboardProvider(list)
            }
            1 -> {
                val it = p1 as Boolean
                binding.providerKeyboard.visibility = it.toVisibility(false)
            }
            else -> {
                val it = p1 as BetTwoModel
                // The model index picks a child of contentPanel; a null index, an index out of
                // range, or a row without amount_et makes the update do nothing.
                val view = it.index?.let { binding.contentPanel.getChildAt(it) }
                val editText: EditText? = view?.findViewById(R.id.amount_et)
                editText?.setText(it.number)
                // The cursor moves to the end of the new text, but only for a non-empty number in
                // a found field.
                if (!it.number.isNullOrEmpty() && editText != null) {
                    editText.setSelection(it.number.length)
                }
            }
        }
    }
}
