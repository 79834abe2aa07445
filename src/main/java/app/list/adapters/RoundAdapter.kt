/*
 * Builds swipeable bet rows. Each row shows the number, the big and small amounts, a summed A
 * total and a mode label, and sends edit, remove and total taps to the AnalyticsTracker passed in.
 * A ViewBinderHelper tracks each swipe layout's open state, keyed by the row's number. saveState
 * and restoreState carry that state through a Bundle, so the host should call them from its own
 * save and restore callbacks. Click handlers read adapterPosition when tapped, not when bound.
 */
package app.list.adapters

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.RoundItemBinding
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.evneren.togel4d.R
import com.evneren.togel4d.server.response.RoundData
import holders.RoundViewHolder
import util.AnalyticsTracker
import app.util.HtmlUtils
import app.util.throttleClick

class RoundAdapter(private val listener: AnalyticsTracker) : BaseListAdapter<RoundData>() {

    /**
     * Holds the open or closed swipe state per key across rebinds, for as long as the adapter
     * lives.
     */
    private val viewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RoundViewHolder {

        return RoundItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::RoundViewHolder)
    }

    /**
     * Writes every tracked swipe state into outState; calling restoreState with it later reopens
     * the rows that were open.
     */
    fun saveState(outState: Bundle?) {
        viewBinderHelper.saveStates(outState)
    }

    fun restoreState(inState: Bundle?) {
        viewBinderHelper.restoreStates(inState)
    }

    /** The names the bet screens call from their own state callbacks. */
    fun onSaveInstanceState(outState: Bundle?) = saveState(outState)

    fun onRestoreInstanceState(inState: Bundle?) = restoreState(inState)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as RoundViewHolder

        val item = items[position]

        // Rows are keyed by number, so two rows with the same number share one swipe state.
        viewBinderHelper.bind(holder.binding.swipeLayout, item?.number)
        // Only one row can be swiped open at a time; opening another closes the first.
        viewBinderHelper.setOpenOnlyOne(true)
        val models = items[position]

        with(holder.binding) {

            // Rows alternate colour by even and odd position.
            background.setBackgroundColor(
                holder.colorResolver.resolveColor(
                    R.color.f2,
                    holder.adapterPosition % 2 == 0,
                    R.color.f1,
                ),
            )

            // The selected row cannot be dragged open.
            swipeLayout.setLockDrag(selectedId == holder.adapterPosition)
            numberText.text = HtmlUtils.valueOrDefault(models?.number, "-")
            bigText.text = HtmlUtils.formatAmount(models?.betType?.big)
            smallText.text = HtmlUtils.formatAmount(models?.betType?.small)

            val amountData = models?.betType?.a

            aTotalAmountTotalTextView.paintFlags =
                aTotalAmountTotalTextView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            aTotalAmountTotalTextView.setOnClickListener(null)
            aTotalAmountTotalTextView.isClickable = false

            aTotalAmountTotalTextView.text = if (amountData != null) {
                // Sum of every filled-in A amount
                var allAmount = 0.0
                listOf(
                    amountData.a1,
                    amountData.a2,
                    amountData.a3,
                    amountData.a4,
                    amountData.a5,
                    amountData.a6,
                    amountData.abc,
                ).forEach {
                    if (!it.isNullOrEmpty()) {
                        allAmount += it.toDouble()
                    }
                }

                // The colour turns on whether the sum is exactly zero.
                aTotalAmountTotalTextView.setTextColor(
                    holder.colorResolver.resolveColor(
                        R.color.color_accent,
                        allAmount == 0.0,
                        R.color.f7,
                    ),
                )

                // Only a nonzero total gets an underline and a click. Both are cleared above, so a
                // recycled view keeps neither from an earlier row.
                if (allAmount != 0.0) {
                    aTotalAmountTotalTextView.paintFlags =
                        aTotalAmountTotalTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                    aTotalAmountTotalTextView.throttleClick(null) {
                        listener.onAmountClick(holder.adapterPosition)
                    }

                    HtmlUtils.formatAmount(allAmount.toString())
                } else {
                    "-"
                }
            } else {
                "-"
            }

            // Label priority is box, then ibox, then rv; with none set, the empty string goes to
            // valueOrDefault with "-" as the fallback.
            statusText.text = HtmlUtils.valueOrDefault(
                when {
                    models?.box == true -> {
                        root.context.getString(R.string.box)
                    }

                    models?.ibox == true -> {
                        root.context.getString(R.string.ibox)
                    }

                    models?.rv == true -> {
                        root.context.getString(R.string.reverse)
                    }

                    else -> ""
                },
                "-",
            )

            // The edit callback gets the total as displayed, so it may be "-" or the formatted sum
            // rather than a raw number.
            editLayout.throttleClick(null) {
                with(holder.binding) {
                    listener.onEditClick(holder.adapterPosition, aTotalAmountTotalTextView.text.toString())
                }
            }

            // Remove reports the row's position at tap time.
            removeLayout.throttleClick(null) {
                listener.onRemoveClick(holder.adapterPosition)
            }
        }
    }
}
