/*
 * Routes a value to BetOneViewModel by kind: 0 stores a CustomPlaceBetParam in placeBetParamState,
 * and any other kind broadcasts the given Int as a "BET_ONE_EDIT_NUMBER" signal under "INT", then
 * fires placeBetEvent.
 */
package app.bet

import android.content.Intent
import app.functional.IoConsumer
import com.evneren.togel4d.server.body.CustomPlaceBetParam
import kotlin.Pair

class CustomBetEditHandler(private val viewModel: BetOneViewModel, private val kind: Int) : IoConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> viewModel.placeBetParamState.value = (value as CustomPlaceBetParam)
            else -> {
                val number = value as Int
                viewModel.signalManager.run {
                    events.emit(Pair("BET_ONE_EDIT_NUMBER", Intent().apply { putExtra("INT", number) }))
                }
                viewModel.placeBetEvent.emit(Unit)
            }
        }
    }
}
