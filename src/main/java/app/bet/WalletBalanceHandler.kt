/*
 * Applies an accepted wallet reply: when showAmount is set it resets amountText to a formatted
 * zero, writes the new balance into the stored user cover, then publishes the stored balance,
 * formatted in the session currency, as balanceText and as a "WALLET_BALANCE" signal under
 * "STRING".
 */
package app.bet

import android.content.Intent
import app.util.HtmlUtils
import com.evneren.togel4d.server.response.JsonWalletBalance
import kotlin.Pair

class WalletBalanceHandler(private val viewModel: BetTwoViewModel, private val showAmount: Boolean) : (JsonWalletBalance) -> Unit {
    override fun invoke(response: JsonWalletBalance) {
        if (viewModel.handleResponse(response)) {
            with(viewModel) {
                if (showAmount) amountText.value = HtmlUtils.formatAmount(amount = 0.0, currency = sessionManager.currency()?.currency)

                sessionManager.run {
                    val data = userCover()
                    data?.balance = response.data?.balance?.toDouble()
                    saveUserCover(data)

                    // Reads the balance back through userCover() rather than from the reply; a
                    // null balance or null formatted text publishes nothing.
                    userCover()?.balance?.let { balance ->
                        HtmlUtils.formatAmount(amount = balance, currency = sessionManager.currency()?.currency)?.let { formatted ->
                            balanceText.value = formatted
                            signalManager.events.emit(
                                Pair("WALLET_BALANCE", Intent().apply { putExtra("STRING", formatted) })
                            )
                        }
                    }
                }
            }
        }
    }
}
