/*
 * Consumer routed by its constructor index: index 0 passes the event on to depositEvent, and any
 * other index reads a key and intent pair and reloads the wallet for three keys.
 */
package app.bank

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer

class ActionEventObserver(private val viewModel: HomeViewModel, private val index: Int) : Consumer<Any> {
    override fun accept(event: Any) {
         when (index) {
              0 -> {
                   viewModel.depositEvent.onNext(event as Unit)
              }
              else -> {
                   // Reload the wallet on signals that change the balance
                   val (key, _) = event as Pair<String, Intent>
                   if (key == "BO_REFRESH" || key == "UPDATE_WALLET" || key == "DEPOSIT_FINISH") {
                        // Set before reloadWallet, which shows LOADING when hasMoreData is true
                        // and DISPLAY_LOADING otherwise.
                        viewModel.hasMoreData.onNext(true)
                        viewModel.reloadWallet()
                   }
              }
         }
    }
}
