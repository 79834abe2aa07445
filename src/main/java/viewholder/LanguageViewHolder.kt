package viewholder

import app.base.BaseViewHolder
import app.binding.LanguageItemBinding

/** A language row; the holder's sessionManager tells which language is in use. */
class LanguageViewHolder(val binding: LanguageItemBinding) : BaseViewHolder(binding)
