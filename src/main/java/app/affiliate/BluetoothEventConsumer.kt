package app.affiliate

import app.base.LoadingState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 0 (the connection starts) shows the loading state; any other kind passes a failed
 * connection's message to the screen.
 */
class BluetoothEventConsumer(private val manager: BluetoothPrinterManager, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> manager.statusEvent.onNext(LoadingState.DISPLAY_LOADING)
            else -> manager.errorEvent.onNext((value as Throwable).message.orEmpty())
        }
    }
}
