/*
 * Branch 0 generates a random number and then fetches hot numbers, in that order. Other branches
 * emit reloadEvent on the ViewModel.
 */
package app.home

import io.reactivex.rxjava3.functions.Consumer

/**
 * Forwards refresh events to the ViewModel.
 */
class SessionRefreshConsumer(
    private val viewModel: RandomHotNumberViewModel,
    private val branch: Int
) : Consumer<Unit> {
    override fun accept(input: Unit) {
        when (branch) {
            0 -> {
                viewModel.generateRandomNumber()
                viewModel.fetchRandomHotNumbers()
            }
            else -> viewModel.reloadEvent.onNext(Unit)
        }
    }
}
