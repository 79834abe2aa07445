package viewholder

import app.base.BaseViewHolder
import app.binding.ImageCardBinding

/** A lottery pool key of the provider keyboard. */
class LotteryPoolViewHolder(val binding: ImageCardBinding) : BaseViewHolder(binding)
