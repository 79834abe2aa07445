/*
 * View holder wrapping a CardSingleTextBinding for BaseViewHolder, with VIEW_TYPE 0.
 */
package app.ui.binding

import app.base.BaseViewHolder
import app.binding.CardSingleTextBinding

class BindingHolderFour(val binding: CardSingleTextBinding) : BaseViewHolder(binding){  companion object {
		         const val VIEW_TYPE = 0
			}
}
