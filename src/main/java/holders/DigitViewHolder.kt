package holders

import app.base.BaseViewHolder
import app.binding.CardTextBinding

/** A digit-count card of the bet screen ("4D"). */
class DigitViewHolder(val binding: CardTextBinding) : BaseViewHolder(binding)
