package app.affiliate

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import app.base.LoadingState
import app.util.DisposeBag
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.InputStream
import java.io.OutputStream

/**
 * The order detail's receipt printer: the paired Bluetooth devices, and one RFCOMM connection to
 * the device picked (BluetoothConnectTask opens it, BackgroundCall 0 closes it).
 */
class BluetoothPrinterManager(private val context: Context) {

    /** The screen's bag; the connection's subscriptions end with it. */
    var disposeBag: DisposeBag? = null

    val devices = ArrayList<BluetoothDevice>()
    var device: BluetoothDevice? = null
    var socket: BluetoothSocket? = null
    var outputStream: OutputStream? = null
    var inputStream: InputStream? = null
    /**
     * disconnect does nothing unless this is true.
     */
    var connected = false

    /** Completes once the connection is closed. */
    val events: PublishSubject<Unit> = PublishSubject.create()

    /** DISPLAY_LOADING while connecting, SUCCESS when done. */
    val statusEvent: PublishSubject<LoadingState> = PublishSubject.create()

    /** The message of a failed connection. */
    val errorEvent: PublishSubject<String> = PublishSubject.create()

    /** Reads the paired devices again and returns their names, in the order of [devices]. */
    @SuppressLint("MissingPermission")
    fun loadPairedDevices(): List<String> {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        devices.clear()
        // The devices list is cleared first, so with no adapter or no bonded devices it is empty
        // rather than stale.
        manager?.adapter?.bondedDevices?.let { devices.addAll(it) }
        // A device without a name is listed by its address. Positions match devices, so a picked
        // index leads back to the same device.
        return devices.map { it.name ?: it.address }
    }

    /** Closes the streams and the socket off the main thread, if a connection is open. */
    fun disconnect() {
        if (connected) {
            Single.fromCallable(BackgroundCall(this, 0))
                .subscribeOn(Schedulers.io())
                .subscribe({ }, BluetoothEventConsumer(this, 1))
        }
    }
}
