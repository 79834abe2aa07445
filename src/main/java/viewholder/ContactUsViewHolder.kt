package viewholder

import app.base.BaseViewHolder
import app.binding.CardImageTextBinding

/** A contact channel row: icon and value. */
class ContactUsViewHolder(val binding: CardImageTextBinding) : BaseViewHolder(binding)
