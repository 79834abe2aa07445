/*
 * Handles three RegisterViewModel events by kind: 0 closes and shows loading, 1 copies the typed
 * password text, and any other kind sends the whatsapp_bot contact link out on deviceIdEvent.
 */
package app.register

import app.base.LoadingState
import app.functional.IoConsumer

final class ContactKeyConsumer(
    val state: RegisterViewModel,
    val kind: Int
) : IoConsumer<Any> {
    override fun accept(p1: Any) {
        when (kind) {
            0 -> {
                state.closeEvent.post(Unit)
                state.pageState.post(LoadingState.DISPLAY_LOADING)
            }
            1 -> {
                val charSequenceX = p1 as CharSequence
                state.passwordInput.post(charSequenceX.toString())
            }
            else -> {
                val botLink = state.sessionManager.getCmsDataCover()
                    ?.contactUs
                    ?.firstOrNull { it?.key == "whatsapp_bot" }
                    ?.value
                // A missing entry or null value posts nothing, but an empty string is still
                // posted.
                botLink?.let {
                    state.deviceIdEvent.post(it)
                }
            }
        }
    }
}
