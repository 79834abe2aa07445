package holders

import app.base.BaseViewHolder
import app.binding.LinearImageItemBinding

/** A thumbnail of ThumbnailAdapter. */
class ThumbnailViewHolder(val binding: LinearImageItemBinding) : BaseViewHolder(binding)
