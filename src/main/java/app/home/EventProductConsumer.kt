/*
 * Routes a tap on an event-product entry to the matching home ViewModel action, with the behaviour
 * fixed by the branch given at construction. Branch 0 ignores the input and emits partnership
 * navigation only for a logged-in user. Every other branch treats the input as a position in
 * eventProducts. A "partnership" item loads partnerships behind a loading state. Any other item
 * needs an access token, or else a login signal is sent.
 */
package app.home

import io.reactivex.rxjava3.functions.Consumer
import app.home.HomeResponseMapper as HomeCallback
import app.base.LoadingState
import com.evneren.togel4d.base.BaseWebViewModel
import com.evneren.togel4d.base.BottomDialogWebViewModel
import java.util.Locale

/**
 * Forwards event-product menu interactions to the ViewModel.
 */
class EventProductConsumer(
    private val viewModel: HomeViewModel,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(input: Any) {
        when (branch) {
            0 -> viewModel.navigateIfLoggedIn(viewModel.partnershipNavigation)
            else -> {
                // The input must be an Int position, or this cast throws ClassCastException.
                val position = input as Int
                // The item is null only when the list has no value, but an out-of-range position
                // throws.
                val item = viewModel.eventProducts.value?.get(position)
                // This check comes before the login check, so partnerships load for logged-out
                // users too.
                if (item?.product == "partnership") {
                    viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.subscribeWithCallbacks(
                        viewModel.homeRepository.getPartnerships(),
                        HomeCallback(viewModel, 2),
                        HomeCallback(viewModel, 0)
                    )
                } else {
                    if (!viewModel.sessionManager.getUserCover()?.accessToken.isNullOrEmpty()) {
                        if (item != null) {
                            // A non-empty demoUrl takes priority over every product-type check
                            // below.
                            if (!item.demoUrl.isNullOrEmpty()) {
                                viewModel.productClickEvent.onNext(item)
                            } else if (item.product == "lucky_number") {
                                viewModel.luckyNumberEvent.onNext(Unit)
                            } else if (item.product == "number_prediction") {
                                viewModel.numberPredictionEvent.onNext(
                                    BottomDialogWebViewModel(false, item.url)
                                )
                            } else {
                                // The title is built from the product name, so "event-promo"
                                // becomes "Event promo".
                                val title = item.product?.replace('-', ' ')?.capitalize(Locale.ROOT)
                                viewModel.webViewNavigation.onNext(
                                    BaseWebViewModel(title = title, url = item.url)
                                )
                            }
                        }
                    } else {
                        viewModel.signalManager.sendSignal("NAVIGATE_LOGIN", null)
                    }
                }
            }
        }
    }
}
