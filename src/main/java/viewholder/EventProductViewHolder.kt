package viewholder

import app.base.BaseViewHolder
import app.binding.CardTextBinding

/** An event product card of the home screen. */
class EventProductViewHolder(val binding: CardTextBinding) : BaseViewHolder(binding)
