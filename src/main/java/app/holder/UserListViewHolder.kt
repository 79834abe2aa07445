package app.holder

import app.base.BaseViewHolder
import app.binding.LinearTwoTextBinding

/**
 * A referred-user row: exposes the LinearTwoTextBinding views through the public binding property.
 */
class UserListViewHolder(val binding: LinearTwoTextBinding) : BaseViewHolder(binding)
