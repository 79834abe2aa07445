package holders

import app.base.BaseViewHolder
import app.binding.ConstraintImageItemBinding

/** An image row of PhotoAdapter. */
class PhotoViewHolder(val binding: ConstraintImageItemBinding) : BaseViewHolder(binding)
