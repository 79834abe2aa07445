/*
 * Applies a wallet balance response once handleResponse accepts it. The balance is set on the
 * session user cover and the cover is stored again. The balance is then formatted in the session
 * currency, shown as balanceText and posted as a WALLET_BALANCE signal carrying the text under
 * STRING.
 */
package app.bet

import viewmodel.BetThreeViewModel
import app.util.HtmlUtils
import com.evneren.togel4d.server.response.JsonWalletBalance

class WalletBalanceHandler2(
    private val viewModel: BetThreeViewModel,
    private val showZeroBalance: Boolean,
) : (JsonWalletBalance) -> Unit {
    override fun invoke(result: JsonWalletBalance) {
        val viewModel = viewModel
        val isValid = viewModel.handleResponse(result)
        val sessionManager = viewModel.sessionManager
        if (!isValid) return
        // With showZeroBalance true, amountText is reset to a formatted zero before the new
        // balance is applied.
        if (showZeroBalance) {
            viewModel.amountText.onNext(
                HtmlUtils.formatAmount(0.0, sessionManager.getCurrency()?.currency)
            )
        }
        val cover = sessionManager.getUserCover()
        cover?.apply { balance = result.data?.balance?.toDouble() }
        sessionManager.setUserCover(cover)

        // Nothing is shown or posted if the cover, its balance or the formatted text is null.
        sessionManager.getUserCover()?.balance?.let { balance ->
            HtmlUtils.formatAmount(
                balance,
                sessionManager.getCurrency()?.currency
            )?.let { formattedBalance ->
                viewModel.balanceText.onNext(formattedBalance)
                viewModel.signalManager.post("WALLET_BALANCE") {
                    putExtra("STRING", formattedBalance)
                }
            }
        }
    }
}
