package viewholder

import app.base.BaseViewHolder
import app.binding.ContactUsGridItemBinding

/** A contact channel cell of the grid: image and label. */
class ContactUsGridViewHolder(val binding: ContactUsGridItemBinding) : BaseViewHolder(binding)
