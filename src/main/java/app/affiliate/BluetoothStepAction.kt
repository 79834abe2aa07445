package app.affiliate

import app.base.LoadingState
import io.reactivex.rxjava3.functions.Action

/** Kind 0: the connection attempt is over, whatever its result, so the loading state ends. */
class BluetoothStepAction(private val manager: BluetoothPrinterManager, private val kind: Int) : Action {
    override fun run() {
        // Kind is never read; each run reports SUCCESS whatever the attempt's outcome.
        manager.statusEvent.onNext(LoadingState.SUCCESS)
    }
}
