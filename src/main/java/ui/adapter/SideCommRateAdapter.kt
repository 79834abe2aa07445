/*
 * Renders SideCommRate items as three-text cards with a single holder type and outlines the card
 * that matches selectedId from BaseListAdapter. Each bind first derives the current and proposal
 * rates from the item, then picks the stroke colour from the selection state.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.CardThreeTextBinding
import app.ui.binding.BindingHolderTwo
import app.util.HtmlUtils
import com.evneren.togel4d.server.response.SideCommRate

class SideCommRateAdapter : BaseListAdapter<SideCommRate>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolderTwo(
            CardThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as BindingHolderTwo
        val item = items[position]
        val binding = viewHolder.binding
        val currentComm = item?.sideCommPlan?.sideComm
        // The proposal rate is defaultComm minus the current side commission, with a missing side
        // commission counted as 0. For example, defaultComm 10 and sideComm 3.5 give 6.5, while a
        // null defaultComm leaves it null.
        val proposalComm = item?.defaultComm?.let { it.toDouble() - (currentComm ?: 0.0) }
        binding.subtitleText.text = "${proposalComm?.let { HtmlUtils.format(it, null, 1, 11) }}%"
        // As with the subtitle, a null value prints as "null%".
        binding.titleText.text = "${currentComm?.let { HtmlUtils.format(it, null, 1, 11) }}%"
        binding.valueText.text = item?.title
        val colorResolver = viewHolder.colorResolver
        // Reads the holder's current adapter position rather than the position parameter, which
        // this local shadows.
        val position = viewHolder.bindingAdapterPosition
        val selected = selectedId
        // resolve receives both constants and a flag that is true only when selectedId is set and
        // equals that position.
        binding.rootView.strokeColor =
            colorResolver.resolve(
                2131034167,
                selected != null && position == selected,
                2131034237
            )
    }
}
