/*
 * Consumer routed by its constructor index that drives the home screen's balance header. Index 0
 * marks the page loading and requests the home data, with the result going to HomeResultHandler
 * index 1 and failures to ResponseHandler index 22. Index 1 switches the balance between formatted
 * and masked text, and any other index emits creditEvent. balanceVisible and balanceText are
 * shared with HomeViewModel and the other home handlers.
 */
package app.bank

import app.api.HomeApi
import app.base.LoadingState
import app.callback.ResponseHandler
import app.network.ApiClient
import app.util.HtmlUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for home screen actions: loading home data, revealing or masking the balance and credit events.
 */
class BalanceObserver(private val viewModel: HomeViewModel, private val index: Int) : Consumer<Any> {
     override fun accept(obj: Any) {
          when (index) {
               0 -> {
                    viewModel.pageState.onNext(LoadingState.LOADING)
                    // HomeResultHandler index 1 applies the response and, if handleResponse
                    // accepts it, reloads the wallet.
                    viewModel.subscribeWithCallbacks(
                            ApiClient.create(HomeApi::class.java, 60L).getHome(),
                            HomeResultHandler(viewModel, 1),
                            ResponseHandler(viewModel, 22)
                    )
               }
               1 -> {
                    val sessionManager = viewModel.sessionManager
                    // balanceVisible is true while the text is masked, so this branch reveals the
                    // amount and sets it false. With the default false, the first press masks.
                    if (viewModel.balanceVisible.value == true) {
                         // Show the formatted balance
                         val formatted = sessionManager.userCover()?.balance?.let {
                              HtmlUtils.formatAmount(it, sessionManager.currency()?.currency, 0, 14)
                         }
                         viewModel.balanceText.onNext(formatted.toString())
                         viewModel.balanceVisible.onNext(
                              false
                         )
                    } else {
                         // Mask the balance
                         viewModel.balanceText.onNext(
                              sessionManager.currency()?.currency + " *****"
                         )
                         viewModel.balanceVisible.onNext(
                              true
                         )
                    }
               }
               else -> {
                    viewModel.creditEvent.onNext(Unit)
               }
          }
     }

}
