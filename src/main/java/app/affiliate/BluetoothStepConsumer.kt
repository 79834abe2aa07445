package app.affiliate

import io.reactivex.rxjava3.functions.Consumer

/** Kind 0: the device answered, so the connection counts as open. */
class BluetoothStepConsumer(private val manager: BluetoothPrinterManager, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        // A null or closed socket sets connected to false, not unchanged.
        manager.connected = manager.socket?.isConnected == true
    }
}
