package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.affiliate.ColorResolver
import app.affiliate.SessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** A list row built on its view binding, with the colour resolver and session its rows read. */
open class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Both are resolved from Koin lazily on first read, not when the row is built.
     */
    val colorResolver: ColorResolver by inject()

    val sessionManager: SessionManager by inject()
}
