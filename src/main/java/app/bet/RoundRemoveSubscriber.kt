/*
 * Branch 0 only forwards the tapped index as an event. Other branches delete that round, signal
 * the bet screen, and either refresh totals or, once the list is empty, emit placeBetEvent.
 */
package app.bet

import app.functional.IoConsumer

internal class RoundRemoveSubscriber(private val branch: Int, private val viewModel: BetOneViewModel) :
    IoConsumer<Int> {
    override fun accept(value: Int) {
        when (branch) {
            0 -> viewModel.removeNumberEvent.emit(value)
            else -> {
                with(viewModel) {
                    val list = roundDataState.current() ?: return
                    list.removeAt(value)

                    signalManager.post("BET_ONE_REMOVE_NUMBER") {
                        putExtra("INT", value)
                    }
                    if (list.isEmpty()) placeBetEvent.emit(Unit) else {
                        roundDataState.emit(list)
                        updateTotals()
                    }
                }
            }
        }
    }
}
