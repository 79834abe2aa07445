package viewholder

import app.base.BaseViewHolder
import app.binding.ItemCardBinding

class BankViewHolder(val binding: ItemCardBinding) : BaseViewHolder(binding) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
