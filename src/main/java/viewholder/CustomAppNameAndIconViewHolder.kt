package viewholder

import app.affiliate.ColorResolver
import app.base.BaseViewHolder
import app.binding.LinearIconTextBinding

/** An app name and icon choice; the holder's sessionManager holds the chosen position. */
class CustomAppNameAndIconViewHolder(val binding: LinearIconTextBinding) : BaseViewHolder(binding) {
    /**
     * Gives binding code the holder's colorResolver through a function call.
     */
    fun colorResolver(): ColorResolver = colorResolver
}
