package viewholder

import app.base.BaseViewHolder
import app.binding.ImageTextItemBinding

/** A spinner option: icon and title. */
class SpinnerViewHolder(val binding: ImageTextItemBinding) : BaseViewHolder(binding)
