/*
 * Wraps an ItemPaymentGatewayBinding as a BaseViewHolder, exposes the inherited colorResolver, and
 * sets VIEW_TYPE 0 as a static field.
 */
package viewholder

import app.affiliate.ColorResolver
import app.base.BaseViewHolder
import app.binding.ItemPaymentGatewayBinding

class PaymentGatewayViewHolder(val binding: ItemPaymentGatewayBinding) : BaseViewHolder(binding) {
    fun colorResolver(): ColorResolver = colorResolver

    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }
}
