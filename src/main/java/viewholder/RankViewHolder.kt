package viewholder

import app.affiliate.ColorResolver
import app.base.BaseViewHolder
import app.binding.RankItemBinding

/** A membership rank card with its package rows. */
class RankViewHolder(val binding: RankItemBinding) : BaseViewHolder(binding) {
    /**
     * Gives binding code the holder's colorResolver through a function call.
     */
    fun colorResolver(): ColorResolver = colorResolver
}
