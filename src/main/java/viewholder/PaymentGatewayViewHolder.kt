package viewholder

import app.base.BaseViewHolder
import app.binding.ItemPaymentGatewayBinding

class PaymentGatewayViewHolder(val binding: ItemPaymentGatewayBinding) : BaseViewHolder(binding) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
