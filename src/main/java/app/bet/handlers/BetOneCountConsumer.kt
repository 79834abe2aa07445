/*
 * Updates the bet-one screen from values chosen by mode. Modes 0 and 1 show String input in the
 * table footer text and the second value text. Any other mode takes a count of number sets and
 * rebuilds the result container with that many inflated rows. It then hands the count to the
 * activity's reset, and switches a fixed group of cards, dividers and rows on or off. The views
 * chosen depend on whether the count is 2, 3, 5 or 6, or any other value.
 */
package app.bet.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.binding.MainScreenBinding
import app.functional.IoConsumer
import app.util.HtmlUtils
import com.evneren.togel4d.R
import com.evneren.togel4d.module.bet.ui.activity.BetOneActivity
import com.google.android.material.textview.MaterialTextView

class BetOneCountConsumer(
    val binding: MainScreenBinding,
    val activity: BetOneActivity,
    val mode: Int,
) : IoConsumer<Any?> {

    override fun accept(value: Any?) {
        val b = binding
        when (mode) {
            0 -> {
                val text = value as String
                // An empty string picks between the two colors by the same flag, and
                // formatOrDefault falls back to "0".
                b.tableFooterText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.tableFooterText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            1 -> {
                val text = value as String
                b.secondValueText.setTextColor(activity.colorResolver().resolveColor(R.color.text, text.isNotEmpty(), R.color.placeholderText))
                b.secondValueText.text = HtmlUtils.formatOrDefault(text, "0")
            }

            else -> {
                val count = value as Int
                // Existing rows are removed before the new ones are inflated below.
                b.resultContainer.removeAllViews()
                // For a count of 0 or less the range is empty, so no rows are added, but the reset
                // and the layout switch still run; 0 falls into the else branch.
                for (i in 1..count) {
                    // Inflated with no parent and attachToRoot false, so the row gets its layout
                    // params only when addView places it in the container.
                    val row = LayoutInflater.from(activity.packageContext()).inflate(R.layout.li_number_set, null, false)
                    // The row layout has to contain all of its required child views
                    val missingId = when {
                        ViewBindings.findChildViewById<View>(row, 2131231308) == null -> 2131231308
                        ViewBindings.findChildViewById<FrameLayout>(row, 2131231436) == null -> 2131231436
                        ViewBindings.findChildViewById<MaterialTextView>(row, 2131231440) == null -> 2131231440
                        else -> 0
                    }
                    // The IDs are checked in the order above, and the first absent one is named in
                    // the exception through its resource name; 0 means all three were found.
                    if (missingId != 0) {
                        throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(missingId))
                    }
                    // The cast requires the layout's root to be a LinearLayout, otherwise
                    // ClassCastException is thrown.
                    val root = row as LinearLayout
                    // setPadding takes raw pixels, so this is 8 px on every side, not dp.
                    root.setPadding(8, 8, 8, 8)
                    activity.binding.resultContainer.addView(root)
                }
                // The activity's reset receives the same count, after all rows are already in the
                // container.
                activity.resetNumberSetViews(count)

                val screen = activity.binding
                // Example: count 4 has no branch of its own and goes to else, showing every view;
                // count 2 hides the cards and bottom rows but keeps the five numbered rows
                // visible.
                when (count) {
                    // footerRow, tableFooterRow and seventhRow are not set here, nor in the
                    // count-3 branch, so they keep whatever state an earlier count left them in.
                    2 -> {
                        screen.rvCardView.setVisibility(View.GONE)
                        screen.divider.setVisibility(View.GONE)
                        screen.boxCardView.setVisibility(View.GONE)
                        screen.separator.setVisibility(View.GONE)
                        screen.iBoxCardView.setVisibility(View.GONE)
                        screen.bottomRow.setVisibility(View.GONE)
                        screen.sixthRow.setVisibility(View.GONE)
                        screen.firstRow.setVisibility(View.VISIBLE)
                        screen.secondRow.setVisibility(View.VISIBLE)
                        screen.thirdRow.setVisibility(View.VISIBLE)
                        screen.fourthRow.setVisibility(View.VISIBLE)
                        screen.fifthRow.setVisibility(View.VISIBLE)
                    }

                    3 -> {
                        screen.rvCardView.setVisibility(View.VISIBLE)
                        screen.divider.setVisibility(View.VISIBLE)
                        screen.boxCardView.setVisibility(View.VISIBLE)
                        screen.separator.setVisibility(View.GONE)
                        screen.iBoxCardView.setVisibility(View.GONE)
                        screen.bottomRow.setVisibility(View.GONE)
                        screen.sixthRow.setVisibility(View.VISIBLE)
                        // Count 3 labels the ninth and seventh texts cm_ace and p2; the else
                        // branch sets them to p1 and p3, and counts 2, 5 and 6 leave them as they
                        // were.
                        screen.ninthValueText.text = activity.getString(R.string.cm_ace)
                        screen.seventhValueText.text = activity.getString(R.string.p2)
                        screen.firstRow.setVisibility(View.VISIBLE)
                        screen.secondRow.setVisibility(View.VISIBLE)
                        screen.thirdRow.setVisibility(View.VISIBLE)
                        screen.fourthRow.setVisibility(View.VISIBLE)
                        screen.fifthRow.setVisibility(View.VISIBLE)
                    }

                    // Counts 5 and 6 hide the five numbered rows and all box cards, leaving the rv
                    // card, bottom row and footer row visible; seventhRow is not touched.
                    5,
                    6 -> {
                        screen.rvCardView.setVisibility(View.VISIBLE)
                        screen.divider.setVisibility(View.GONE)
                        screen.boxCardView.setVisibility(View.GONE)
                        screen.separator.setVisibility(View.GONE)
                        screen.iBoxCardView.setVisibility(View.GONE)
                        screen.bottomRow.setVisibility(View.VISIBLE)
                        screen.sixthRow.setVisibility(View.GONE)
                        screen.footerRow.setVisibility(View.VISIBLE)
                        screen.tableFooterRow.setVisibility(View.GONE)
                        screen.firstRow.setVisibility(View.GONE)
                        screen.secondRow.setVisibility(View.GONE)
                        screen.thirdRow.setVisibility(View.GONE)
                        screen.fourthRow.setVisibility(View.GONE)
                        screen.fifthRow.setVisibility(View.GONE)
                    }

                    else -> {
                        // Any other count, including 0, 1, 4 and above 6, makes every view this
                        // method controls visible.
                        screen.rvCardView.setVisibility(View.VISIBLE)
                        screen.divider.setVisibility(View.VISIBLE)
                        screen.boxCardView.setVisibility(View.VISIBLE)
                        screen.separator.setVisibility(View.VISIBLE)
                        screen.iBoxCardView.setVisibility(View.VISIBLE)
                        screen.seventhRow.setVisibility(View.VISIBLE)
                        screen.bottomRow.setVisibility(View.VISIBLE)
                        screen.footerRow.setVisibility(View.VISIBLE)
                        screen.tableFooterRow.setVisibility(View.VISIBLE)
                        screen.sixthRow.setVisibility(View.VISIBLE)
                        screen.ninthValueText.text = activity.getString(R.string.p1)
                        screen.seventhValueText.text = activity.getString(R.string.p3)
                        screen.firstRow.setVisibility(View.VISIBLE)
                        screen.secondRow.setVisibility(View.VISIBLE)
                        screen.thirdRow.setVisibility(View.VISIBLE)
                        screen.fourthRow.setVisibility(View.VISIBLE)
                        screen.fifthRow.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
