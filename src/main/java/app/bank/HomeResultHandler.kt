/*
 * Home screen callback routed by its constructor index that always returns Unit. Index 0 writes
 * the formatted user balance into an intent under the key "STRING". Any other index handles a
 * JsonHome response and, when handleResponse accepts it, applies the credit transfer toggle (false
 * if absent) and reloads the wallet.
 */
package app.bank

import android.content.Intent
import app.util.HtmlUtils
import com.evneren.togel4d.server.response.JsonHome

/**
 * Callback for home screen results: puts the formatted balance into an intent or applies the home response.
 */
class HomeResultHandler(private val viewModel: HomeViewModel, private val index: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                (obj as Intent).putExtra(
                    "STRING",
                    viewModel.sessionManager.userCover()?.balance?.let { HtmlUtils.formatAmount(it, viewModel.sessionManager.currency()?.currency, 0, 14) }
                )
            }
            else -> {
                val result = obj as JsonHome
                val handled = viewModel.handleResponse(result, 3)
                if (handled) {
                    viewModel.refreshEnabled.onNext(result.data?.creditTransferToggle ?: false)
                    // Setting hasMoreData first makes reloadWallet show LOADING.
                    viewModel.hasMoreData.onNext(true)
                    viewModel.reloadWallet()
                }
            }
        }
        return Unit
    }
}
