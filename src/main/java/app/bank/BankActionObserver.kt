/*
 * Consumer routed by its constructor index for the withdrawal screen's bank actions. Index 0
 * removes the selected bank: it signs accountHolderId, sends the remove request, and reloads
 * master data with false when handleResponse accepts the result. Index 1 reloads master data with
 * true when an ADD_BANK signal arrives. Any other index copies the typed text into accountNumber.
 */
package app.bank

import android.content.Intent
import app.api.BankApi
import app.base.LoadingState
import app.network.ApiClient
import com.evneren.togel4d.server.body.RemoveBankParam
import io.reactivex.rxjava3.functions.Consumer

class BankActionObserver(private val viewModel: WithdrawalViewModel, private val index: Int) : Consumer<Any> {

     override fun accept(obj: Any) {
          when (index) {
               0 -> {
                    viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                    // Both constructor fields start null and are filled by the setters below.
                    val params = RemoveBankParam(null, null)
                    val accountHolderId = viewModel.accountHolderId.value
                    // A null accountHolderId leaves the signature null instead of signing it.
                    val signature = accountHolderId?.let { viewModel.signatureManager.sign(it) }
                    params.setBankId(viewModel.accountHolderId.value)
                    params.setSignature(signature)
                    viewModel.subscribeWithCallbacks(
                         ApiClient.create(BankApi::class.java, 60L).removeBank(params),
                         { result ->
                              viewModel.handleResponse(result, 3).apply {
                                   if (this) {
                                        viewModel.loadMasterData(false)
                                   }
                              }
                         }, { error ->
                              viewModel.handleError(error, true)
                         }
                    )
               }
               1 -> {
                    val (key, _) = obj as Pair<String, Intent>
                    if (key == "ADD_BANK") {
                         viewModel.loadMasterData(true)
                    }
               }
               else -> {
                    viewModel.accountNumber.onNext((obj as CharSequence).toString())
               }
          }
     }

}
