/*
 * View holder wrapping a CardTripleTextBinding for BaseViewHolder, with VIEW_TYPE 0.
 */
package app.ui.binding

import app.base.BaseViewHolder
import app.binding.CardTripleTextBinding

class BindingHolderThree(val binding: CardTripleTextBinding) : BaseViewHolder(binding){  companion object {
		         const val VIEW_TYPE = 0
			}
}
