package viewholder

import app.base.BaseViewHolder
import app.binding.ImageTextItemBinding

/** A home menu entry: its icon and title. */
class HomeMenuViewHolder(val binding: ImageTextItemBinding) : BaseViewHolder(binding)
