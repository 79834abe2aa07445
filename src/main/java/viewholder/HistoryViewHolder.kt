/*
 * Wraps an ItemHistoryBinding as a BaseViewHolder, exposes the inherited colorResolver, and sets
 * VIEW_TYPE 0 as a static field.
 */
package viewholder

import app.affiliate.ColorResolver
import app.base.BaseViewHolder
import app.binding.ItemHistoryBinding

class HistoryViewHolder(val binding: ItemHistoryBinding) : BaseViewHolder(binding) {
    fun colorResolver(): ColorResolver = colorResolver

    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
