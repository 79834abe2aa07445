package viewholder

import app.affiliate.ColorResolver
import app.base.BaseViewHolder
import app.binding.RankItemBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** A membership rank card with its package rows. */
class RankViewHolder(val binding: RankItemBinding) : BaseViewHolder(binding), KoinComponent {
    fun colorResolver(): ColorResolver = get()
}
