/*
 * Reacts to home-screen events chosen by the type code: it reloads home data, reloads only after a
 * profile or bank screen returns, re-sends the current user, or removes the first listed bank. The
 * removal branch shows loading and builds a RemoveBankParam signed over the first bank's id. It
 * then subscribes the BankApi call with CallbackLambda and CallbackDispatcher as its result
 * handlers.
 */
package app.callback

import io.reactivex.rxjava3.functions.Consumer
import android.content.Intent
import app.api.BankApi
import app.base.LoadingState
import app.common.CallbackLambda
import app.network.RetrofitClient
import com.evneren.togel4d.server.body.RemoveBankParam

class BankRemoveHandler(private val viewModel: HomeViewModel, private val type: Int) : Consumer<Any> {

    override fun accept(receivedValue: Any) {
        when (type) {
            0 -> {
                viewModel.loadHomeData()
            }

            1 -> {
                // The value must be a Pair of destination and Intent; only the two named
                // destinations trigger a reload, and any other is ignored.
                val (destination, _) = receivedValue as Pair<String?, Intent?>
                when (destination) {
                    "UPDATE_PROFILE", "ADD_BANK" -> {
                        viewModel.loadHomeData()
                    }

                    else -> {}
                }
            }

            2 -> {
                // Nothing is sent while no user has been loaded.
                viewModel.userData.value?.let { user -> viewModel.userEvent.onNext(user) }
            }

            else -> {
                viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                val body = RemoveBankParam(
                    null, null
                )
                val bankId = viewModel.bankList.value?.firstOrNull()?.id
                // The signature is computed over the same string form of the first bank's id that
                // goes into bankId, so the signed text and the sent id match.
                val digest =
                    viewModel.signatureManager.sign(bankId.toString())
                body.bankId = viewModel.bankList.value?.firstOrNull()?.id.toString()
                body.signature = digest
                viewModel.subscribeWithCallbacks(
                    RetrofitClient.create(BankApi::class.java, 60L)
                        .removeBank(body),
                    CallbackLambda(viewModel, 1),
                    CallbackDispatcher(viewModel, 0)
                )
            }
        }
    }
}
