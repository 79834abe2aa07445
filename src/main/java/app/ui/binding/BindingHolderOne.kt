/*
 * View holder wrapping a LinearFourTextBinding for BaseViewHolder, with VIEW_TYPE 0.
 */
package app.ui.binding

import app.base.BaseViewHolder
import app.binding.LinearFourTextBinding

class BindingHolderOne(val binding: LinearFourTextBinding) : BaseViewHolder(binding){  companion object {
		         const val VIEW_TYPE = 0
			}
}
