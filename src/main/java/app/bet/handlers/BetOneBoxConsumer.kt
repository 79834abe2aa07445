/*
 * Routes one value into the bet-one screen. The constructor's mode picks which view is updated and
 * which type the value is cast to. Mode 0 takes a String for the fourth value text. Mode 1 takes a
 * RoundData list for the set adapter, the buttons and the empty text. Mode 2 takes a Double
 * amount. Any other mode takes a BetOneNumber that colors the box card and its text.
 */
package app.bet.handlers

import app.bet.model.BetOneNumber
import app.binding.MainScreenBinding
import app.functional.IoConsumer
import app.util.HtmlUtils
import app.util.toVisibility
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.RoundData
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity

class BetOneBoxConsumer(
    val activity: BetOneActivity,
    val binding: MainScreenBinding,
    val mode: Int,
) : IoConsumer<Any?> {

    /**
     * Builds the same object as the primary constructor, with binding given before activity, so
     * callers can pass either order.
     */
    constructor(binding: MainScreenBinding, activity: BetOneActivity, mode: Int) : this(activity, binding, mode)

    override fun accept(value: Any?) {
        val c = binding
        val b = activity
        when (mode) {
            0 -> {
                val text = value as String
                // The non-empty flag chooses between the text and placeholder colors, and
                // formatOrDefault gets "0" as its fallback for this field.
                c.fourthValueText.setTextColor(b.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                c.fourthValueText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            1 -> {
                val result = value as ArrayList<RoundData>
                // The adapter is read from a relay and may be null; the items are then skipped,
                // but the visibility lines below still run.
                b.betSetAdapterRelay.value?.replaceItems(result)
                // Both buttons follow whether any rounds arrived, while the empty text uses the
                // opposite test.
                c.actionButton.visibility = result.isNotEmpty().toVisibility(false)
                c.primaryButton.visibility = result.isNotEmpty().toVisibility(false)
                c.resultList.emptyText.visibility = result.isEmpty().toVisibility(false)
            }

            2 -> {
                val amount = value as Double
                // currentCurrency() is called with a safe call, so a null currency reaches
                // formatAmount as null; 0 and 14 are passed through unchanged.
                c.resultList.amountText.text = HtmlUtils.formatAmount(amount, b.sessionManager.value.currentCurrency()?.currency, 0, 14)
            }

            else -> {
                val state = value as BetOneNumber
                b.applyBetStateColors(state, c.boxCardView, c.boxTextView)
            }
        }
    }
}
