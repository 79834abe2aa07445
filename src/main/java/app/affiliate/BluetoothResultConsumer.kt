package app.affiliate

import io.reactivex.rxjava3.functions.Consumer

/** Kind 0: the connection is open; events carries it to whoever waits for the printer. */
class BluetoothResultConsumer(private val manager: BluetoothPrinterManager, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // The value and kind are never read; every call emits one Unit.
        manager.events.onNext(Unit)
    }
}
