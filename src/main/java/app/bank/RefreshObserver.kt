/*
 * Consumer routed by its constructor index: index 0 emits loadEvent, and any other index clears
 * hasMoreData, so that reloadWallet shows DISPLAY_LOADING, and then reloads the wallet.
 */
package app.bank

import io.reactivex.rxjava3.functions.Consumer

class RefreshObserver(private val viewModel: HomeViewModel, private val index: Int) : Consumer<Any> {

    override fun accept(obj: Any) {
         when (index) {
              0 -> {
                   viewModel.loadEvent.onNext(Unit)
              }
              else -> {
                   viewModel.hasMoreData.onNext(false)
                   viewModel.reloadWallet()
              }
         }
    }

}
