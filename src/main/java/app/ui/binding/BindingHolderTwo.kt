/*
 * View holder wrapping a CardThreeTextBinding for BaseViewHolder, with VIEW_TYPE 0.
 */
package app.ui.binding

import app.base.BaseViewHolder
import app.binding.CardThreeTextBinding

class BindingHolderTwo(val binding: CardThreeTextBinding) : BaseViewHolder(binding){  companion object {
		         const val VIEW_TYPE = 0
			}
}
