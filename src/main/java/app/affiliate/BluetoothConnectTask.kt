package app.affiliate

import java.util.UUID
import java.util.concurrent.Callable

/**
 * Connects to the device at [deviceIndex] over an RFCOMM socket, opens its
 * output and input streams and marks [owner] as connected.
 *
 * The socket UUID is the standard Serial Port Profile UUID:
 *   `00001101-0000-1000-8000-00805f9b34fb`.
 */
class BluetoothConnectTask(
    @JvmField val owner: BluetoothPrinterManager,
    @JvmField val deviceIndex: Int,
) : Callable<Any> {

    override fun call(): Any {
        // An out-of-range index throws here, before any socket is created.
        owner.device = owner.devices.get(deviceIndex)
        val uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
        owner.socket = owner.device!!.createRfcommSocketToServiceRecord(uuid)
        // connect() blocks until the connection is made or fails; on failure it throws and
        // connected stays unchanged.
        owner.socket?.connect()
        owner.outputStream = owner.socket?.outputStream
        owner.inputStream = owner.socket?.inputStream
        // This is set only after both streams have been assigned.
        owner.connected = true
        return Unit
    }
}
