package viewholder

import app.affiliate.ColorResolver
import app.affiliate.SessionManager
import app.base.BaseViewHolder
import app.binding.LinearIconTextBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/** An app name and icon choice; the session holds the chosen position. */
class CustomAppNameAndIconViewHolder(val binding: LinearIconTextBinding) : BaseViewHolder(binding), KoinComponent {
    val sessionManager: SessionManager by inject()

    fun colorResolver(): ColorResolver = get()
}
