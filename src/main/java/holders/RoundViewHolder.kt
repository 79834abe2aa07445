package holders

import app.base.BaseViewHolder
import app.binding.RoundItemBinding

/** A swipeable bet round row with its edit and remove actions. */
class RoundViewHolder(val binding: RoundItemBinding) : BaseViewHolder(binding)
