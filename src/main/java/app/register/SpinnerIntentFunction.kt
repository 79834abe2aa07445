/*
 * Does one of two jobs, chosen by kind, and casts the view model, payload and argument to the
 * types that job needs, so a mismatch throws ClassCastException. Kind 0 writes a picker result
 * into an Intent. Any other kind handles a bet placement response. When
 * BaseViewModel.handleResponse accepts the response, it logs an analytics event built from the bet
 * parameters. If the response also carries data, it sends a signal and posts the data to
 * betCoverEvent.
 */
package app.register

import android.content.Intent
import app.base.BaseViewModel
import app.bet.BetOneViewModel
import com.evneren.togel4d.base.SpinnerOutputModel
import com.evneren.togel4d.common.data.AppsFlyerData
import com.evneren.togel4d.server.body.PlaceBetParam
import com.evneren.togel4d.server.response.JsonBet

class SpinnerIntentFunction(
    val viewModel: BaseViewModel,
    val payload: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The pick is stored under "OBJECT", the key CurrencyEventConsumer reads back. Its
                // type is null when no provider model has been posted yet.
                viewModel as ProviderViewModel
                (value as Intent).putExtra(
                    "OBJECT",
                    SpinnerOutputModel(viewModel.providerModel.currentValue()?.type, payload as Int),
                )
            }
            else -> {
                viewModel as BetOneViewModel
                val param = payload as PlaceBetParam
                val response = value as JsonBet

                if (BaseViewModel.handleResponse(viewModel, response, 3)) {
                    val appsFlyerManager = viewModel.appsFlyerManager
                    val sessionManager = appsFlyerManager.sessionManager
                    // Each value goes through toString on a nullable, so a missing currency or
                    // user is logged as the text "null" rather than skipped.
                    appsFlyerManager.logEvent(
                        AppsFlyerData(
                            "bet1",
                            hashMapOf(
                                "togel4d_currency" to sessionManager.getCurrency()?.currency.toString(),
                                "togel4d_username" to sessionManager.getUserCover()?.username.toString(),
                                "togel4d_bet_data" to (param.betData.toString()),
                                "togel4d_bet_date_d" to (param.betDate.toString()),
                                "togel4d_bet_date_format" to (param.betDateFormat.toString()),
                                "togel4d_bet_total_amount" to (param.betTotalAmount.toString()),
                                "togel4d_pool_side" to (param.poolSide.toString()),
                                "togel4d_provider_id" to (param.providerId.toString()),
                            ),
                        ),
                    )

                    // The signal is sent before betCoverEvent is posted, and neither happens when
                    // data is null.
                    response.data?.let { data ->
                        viewModel.signalManager.send("BET_ONE_PLACE_BET", null)
                        viewModel.betCoverEvent.post(data)
                    }
                }
            }
        }
    }
}
