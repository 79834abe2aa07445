package holders

import app.base.BaseViewHolder
import app.binding.LinearImageTextBinding

/** A provider row: image and draw time. */
class PoolProviderViewHolder(val binding: LinearImageTextBinding) : BaseViewHolder(binding)
