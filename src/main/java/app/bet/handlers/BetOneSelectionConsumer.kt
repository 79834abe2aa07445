/*
 * Drives the bet-one field selection and three value texts from the value that its mode expects.
 * Mode 0 takes a BetField: it focuses that field's view, restyles every field view so only the
 * selected one is highlighted, and enables one of two detail texts. Modes 1 to 3 show String input
 * in the title, third and eighth value texts. Any other mode takes a BetOneNumber and colors the
 * rv card and its text.
 */
package app.bet.handlers

import app.bet.model.BetField
import app.bet.model.BetOneNumber
import app.binding.MainScreenBinding
import app.functional.IoConsumer
import app.util.HtmlUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity

class BetOneSelectionConsumer(
    val binding: MainScreenBinding,
    val activity: BetOneActivity,
    val mode: Int,
) : IoConsumer<Any?> {

    /**
     * Fixes mode at 4, which has no branch of its own, so this instance always lands in the else
     * case and expects a BetOneNumber.
     */
    constructor(activity: BetOneActivity, binding: MainScreenBinding) : this(binding, activity, 4)

    override fun accept(value: Any?) {
        val b = binding
        when (mode) {
            0 -> {
                val field = value as BetField
                // Focus the input that belongs to the selected field
                when (field.ordinal) {
                    // The ordinal decides the view, so reordering BetField's constants changes
                    // which view gets focus; an ordinal above 9 focuses nothing.
                    0 -> b.resultCard.requestFocus()
                    1 -> b.footerText.requestFocus()
                    2 -> b.tableFooterText.requestFocus()
                    3 -> b.titleText.requestFocus()
                    4 -> b.firstValueText.requestFocus()
                    5 -> b.secondValueText.requestFocus()
                    6 -> b.thirdValueText.requestFocus()
                    7 -> b.fourthValueText.requestFocus()
                    8 -> b.sixthValueText.requestFocus()
                    9 -> b.eighthValueText.requestFocus()
                }
                // Every field view is restyled on each call, not only the old and new selection.
                // Each one passes whether it is the selected field as the flag between the
                // firebrick and muted resources. The card's stroke uses a raw ID with
                // vanillaBgWithOpacity as the other choice.
                b.resultCard.setStrokeColor(activity.colorResolver().resolveColor(2131034167, field == BetField.NUMBER_SET, R.color.vanillaBgWithOpacity))
                b.footerText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.BIG, R.drawable.round_firebrick_mute))
                b.tableFooterText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.SMALL, R.drawable.round_firebrick_mute))
                b.titleText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.A1, R.drawable.round_firebrick_mute))
                b.firstValueText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.A2, R.drawable.round_firebrick_mute))
                b.secondValueText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.A3, R.drawable.round_firebrick_mute))
                b.thirdValueText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.A4, R.drawable.round_firebrick_mute))
                b.fourthValueText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.A5, R.drawable.round_firebrick_mute))
                b.sixthValueText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.A6, R.drawable.round_firebrick_mute))
                b.eighthValueText.setBackground(activity.colorResolver().resolveDrawable(R.drawable.round_firebrick, field == BetField.ABC, R.drawable.round_firebrick_mute))
                // detailText is enabled only for NUMBER_SET and summaryText for every other field,
                // so exactly one of the two is enabled after each call.
                b.detailPanel.detailText.isEnabled = field == BetField.NUMBER_SET
                b.detailPanel.summaryText.isEnabled = field != BetField.NUMBER_SET
            }

            1 -> {
                // Modes 1 to 3 repeat the same pattern on different views: the color flag is
                // whether the text is non-empty, and "0" is the fallback.
                val text = value as String
                b.titleText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.titleText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            2 -> {
                val text = value as String
                b.thirdValueText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.thirdValueText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            3 -> {
                val text = value as String
                b.eighthValueText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.eighthValueText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            else -> {
                // Shares applyBetStateColors with the box and i-box consumers, but passes the rv
                // card and text view.
                val state = value as BetOneNumber
                activity.applyBetStateColors(state, b.rvCardView, b.rvTextView)
            }
        }
    }
}
