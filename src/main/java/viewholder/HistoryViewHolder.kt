package viewholder

import app.base.BaseViewHolder
import app.binding.ItemHistoryBinding

class HistoryViewHolder(val binding: ItemHistoryBinding) : BaseViewHolder(binding) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
