/*
 * Shows a list of integers as selectable cards, inflating one DigitItemBinding per row and reading
 * the selection from the base adapter's selectedId. The card colour switches when the row's
 * current adapter position equals that selection.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.DigitItemBinding
import com.evneren.togel4d.R
import holders.DigitViewHolder

class DigitAdapter : BaseListAdapter<Int>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DigitViewHolder = DigitItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .let(::DigitViewHolder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder as DigitViewHolder
        val models = items[position]

        with(holder.binding) {
            card.setCardBackgroundColor(
                holder.colorResolver.resolveColor(
                    R.color.color_white,
                    selectedId == holder.adapterPosition,
                    R.color.colorAccent,
                ),
            )
            // The item gets a "D" suffix, so an item of 4 reads "4D".
            text.text = "${models}D"
        }
    }
}
