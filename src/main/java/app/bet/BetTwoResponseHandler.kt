/*
 * Handles a successful bet server response by mode, after handleResponse accepts it. Mode 0 takes
 * a check-order response and shows its double amount in the session currency. Other modes take a
 * place-bet response, set its balance on the session user cover and show it, post
 * BET_THREE_PLACE_BET, and emit the nested bet data as a result.
 */
package app.bet

import viewmodel.BetThreeViewModel
import app.util.HtmlUtils
import com.evneren.togel4d.server.response.JsonBetTwo
import com.evneren.togel4d.server.response.JsonCheckOrder

class BetTwoResponseHandler(
    private val viewModel: BetThreeViewModel,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(envelope: Any) {
        when (mode) {
            0 -> {
                // The envelope must be JsonCheckOrder in mode 0 and JsonBetTwo otherwise; a
                // mismatched type fails the cast.
                val data_ = envelope as JsonCheckOrder
                with(viewModel) {
                    if (!handleResponse(data_)) {
                        return@with
                    }
                    amountText.onNext(
                        data_.data?.doubleAmount?.let {
                            HtmlUtils.formatAmount(it, sessionManager.getCurrency()?.currency)
                        }.toString()
                    )
                }
            }
            else -> {
                val dataModel = envelope as JsonBetTwo
                with(viewModel) {
                    if (!handleResponse(dataModel)) {
                        return@with
                    }

                    // The balance is set on the returned user cover first, and balanceText then
                    // reads it back through getUserCover in the session currency.
                    sessionManager.getUserCover()?.apply {
                        balance = dataModel.data?.balance?.toDouble()
                    }
                    balanceText.onNext(
                        sessionManager.getUserCover()?.balance?.let {
                            HtmlUtils.formatAmount(
                                it,
                                sessionManager.getCurrency()?.currency
                            )
                        }.toString()
                    )
                    // The signal is posted with no extras, and the bet result is emitted only when
                    // the nested data is present.
                    signalManager.post("BET_THREE_PLACE_BET", null)

                    dataModel.data?.data?.let {
                        betResultEvent.onNext(it)
                    }
                }
            }
        }
    }
}
