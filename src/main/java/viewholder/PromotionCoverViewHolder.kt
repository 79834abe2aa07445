package viewholder

import app.base.BaseViewHolder
import app.binding.PromotionCoverItemBinding

/** A promotion cover image. */
class PromotionCoverViewHolder(val binding: PromotionCoverItemBinding) : BaseViewHolder(binding)
