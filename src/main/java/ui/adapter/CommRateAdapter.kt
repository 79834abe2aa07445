/*
 * Displays CommRateData items as card rows with a single holder type, showing each title with its
 * own commission rate and its downline rate as percentages.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.binding.CardTripleTextBinding
import app.ui.binding.BindingHolderThree
import app.util.HtmlUtils
import com.evneren.togel4d.server.response.CommRateData

class CommRateAdapter : BaseListAdapter<CommRateData>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolderThree(
            CardTripleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        val binding = (holder as BindingHolderThree).binding
        binding.titleText.text = item?.title
        // Both rates go through HtmlUtils.format with the same arguments and get a % appended. A
        // null item or rate yields the text "null%", because the string template prints null.
        binding.valueText.text = "${item?.commRate?.let { HtmlUtils.format(it, null, 1, 11) }}%"
        binding.subtitleText.text = "${item?.downlineCommRate?.let { HtmlUtils.format(it, null, 1, 11) }}%"
    }
}
