/*
 * Branch 0 shows loading and reloads home data from the repository, passing success and failure
 * callbacks. Other branches emit the loading event only for logged-in users.
 */
package app.home

import io.reactivex.rxjava3.functions.Consumer
import app.home.HomeResponseMapper as HomeCallback
import app.base.LoadingState
import app.callback.ResponseHandler

/**
 * Forwards home refresh and navigation events to the ViewModel.
 */
class HomeRefreshConsumer(
    private val viewModel: HomeViewModel,
    private val branch: Int
) : Consumer<Unit> {
    override fun accept(input: Unit) {
        when (branch) {
            0 -> {
                viewModel.pageState.onNext(LoadingState.DISPLAY_LOADING)
                viewModel.subscribeWithCallbacks(
                    viewModel.homeRepository.getHome(),
                    HomeCallback(viewModel, 1),
                    ResponseHandler(viewModel, 13)
                )
            }
            else -> viewModel.navigateIfLoggedIn(viewModel.loadingEvent)
        }
    }
}
