/*
 * Consumer routed by its constructor index for the withdrawal screen. Index 0 shows
 * DISPLAY_LOADING, fetches the wallet with argument 0 and, when handleResponse accepts the result,
 * reloads master data with false; failures go to ResponseHandler index 23. Index 1 reloads master
 * data with true, and any other index forwards a Unit to onCancelEvent.
 */
package app.bank

import app.base.LoadingState
import app.callback.ResponseHandler
import io.reactivex.rxjava3.functions.Consumer

class ReloadObserver(private val viewModel: WithdrawalViewModel, private val index: Int) : Consumer<Any> {
     override fun accept(obj: Any) {
          when (index) {
               0 -> {
                    viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.subscribeWithCallbacks(
                            viewModel.walletRepository.fetchWallet(0),
                            { result ->
                                 viewModel.handleResponse(result, 3).apply {
                                      if (this) {
                                           viewModel.loadMasterData(false)
                                      }
                                 }
                            },
                            ResponseHandler(viewModel, 23)
                    )
               }

               1 -> {
                    viewModel.loadMasterData(true)
               }

               else -> {
                    viewModel.onCancelEvent.onNext(obj as Unit)
               }
          }
     }

}
