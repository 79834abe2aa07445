package viewholder

import app.affiliate.ColorResolver
import app.base.BaseViewHolder
import app.binding.LinearFourTextBinding

class HistoryViewHolder(val binding: LinearFourTextBinding) : BaseViewHolder(binding) {
    fun colorResolver(): ColorResolver = colorResolver

    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
