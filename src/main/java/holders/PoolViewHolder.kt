package holders

import app.base.BaseViewHolder
import app.binding.PoolItemBinding

/** A pool row: image, index, expand arrow and draw time. */
class PoolViewHolder(val binding: PoolItemBinding) : BaseViewHolder(binding)
