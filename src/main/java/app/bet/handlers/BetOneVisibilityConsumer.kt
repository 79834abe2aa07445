/*
 * Updates bet-one views from the value that its mode expects. Modes 0 to 2 show String input in
 * the footer, first and sixth value texts. Mode 3 takes a selected index, and mode 4 takes a flag
 * that turns list interaction on or off. Any other mode takes a BetOneNumber and colors the i-box
 * card and its text.
 */
package app.bet.handlers

import app.bet.model.BetOneNumber
import app.binding.MainScreenBinding
import app.functional.IoConsumer
import app.util.HtmlUtils
import app.util.toVisibility
import com.evneren.togel4d.R
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity

class BetOneVisibilityConsumer(
    val activity: BetOneActivity,
    val binding: MainScreenBinding,
    val mode: Int,
) : IoConsumer<Any?> {

    /**
     * Same object as the primary constructor, with binding given before activity.
     */
    constructor(binding: MainScreenBinding, activity: BetOneActivity, mode: Int) : this(activity, binding, mode)

    override fun accept(value: Any?) {
        val b = binding
        when (mode) {
            0 -> {
                val text = value as String
                b.footerText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.footerText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            1 -> {
                val text = value as String
                b.firstValueText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.firstValueText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            2 -> {
                val text = value as String
                b.sixthValueText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.sixthValueText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            3 -> {
                val index = value as Int
                // An index of -1 stands for no selection: footer layout and label use index != -1,
                // while row layout and value text use the opposite test.
                activity.betSetAdapterRelay.value?.setSelectedId(index)
                b.detailPanel.footerLayout.visibility = (index != -1).toVisibility(false)
                b.detailPanel.labelText.visibility = (index != -1).toVisibility(false)
                b.detailPanel.rowLayout.visibility = (index == -1).toVisibility(false)
                b.detailPanel.valueText.visibility = (index == -1).toVisibility(false)
            }

            4 -> {
                val enabled = value as Boolean
                // The spacer and both recyclers follow the same flag. notifyDataSetChanged on the
                // amount adapter in between makes its rows rebind, and is skipped if the relay
                // holds no adapter.
                b.spacer.isClickable = enabled
                BetOneActivity.setRecyclerInteractive(b.poolRecyclerView, enabled)
                activity.amountAdapterRelay.value?.notifyDataSetChanged()
                BetOneActivity.setRecyclerInteractive(b.numberTypeRecyclerView, enabled)
            }

            else -> {
                val state = value as BetOneNumber
                // Same coloring call as the other consumers, applied to the i-box card and text
                // view.
                activity.applyBetStateColors(state, b.iBoxCardView, b.iBoxTextView)
            }
        }
    }
}
