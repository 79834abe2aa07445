package viewholder

import app.affiliate.SessionManager
import app.base.BaseViewHolder
import app.binding.LanguageItemBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** A language row; the session tells which language is in use. */
class LanguageViewHolder(val binding: LanguageItemBinding) : BaseViewHolder(binding), KoinComponent {
    val sessionManager: SessionManager by inject()
}
