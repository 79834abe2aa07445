/*
 * Runs one of two blocking jobs as a Callable, picked by kind. Kind 0 tears down the Bluetooth
 * connection held by a BluetoothPrinterManager. Any other value downloads a JSON config over HTTP
 * and hands the parsed model to ApiClient. Both branches return Unit, so the result only signals
 * completion, and exceptions from closing or from the network propagate out of call().
 */
package app.affiliate

import com.evneren.togel4d.server.remote_config.RemoteConfigModel
import config.ApiClient
import java.util.concurrent.Callable
import json.JsonConverter
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Callable that performs one of several background tasks on [target], chosen by [kind].
 */
class BackgroundCall(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Callable<Any> {

    override fun call(): Any {
        return when (kind) {
            0 -> {
                // Closes the streams and the socket, then signals completion.
                val repository = target as BluetoothPrinterManager
                // Null streams or a null socket are skipped by the safe calls. An IOException from
                // any close stops the sequence before connected is reset.
                repository.outputStream?.close()
                repository.inputStream?.close()
                repository.socket?.close()
                repository.connected = false
                repository.events.onComplete()
                Unit
            }
            else -> {
                // Fetches the remote config; invokes the callback when it cannot be read.
                val errors = target as () -> Unit
                val client = OkHttpClient()
                val serviceUrl =
                    "https://config.example/config/app_config.json"
                        .replaceFirst(Regex("^ws:",  RegexOption.IGNORE_CASE), "http:")
                        .replaceFirst(Regex("^wss:", RegexOption.IGNORE_CASE), "https:")
                val httpUrl = serviceUrl.toHttpUrl()
                val req = okhttp3.Request.Builder().url(httpUrl).build()
                // execute() blocks this thread. Connection failures throw IOException out of
                // call() rather than invoking errors.
                val resp = client.newCall(req).execute()
                val success = resp.isSuccessful
                val body = resp.body
                // A non-2xx status and a null body both go to errors.
                if (success && body != null) {
                    val raw = body.string()
                    val converter = JsonConverter.instance()
                    val config = converter.fromJson(raw, RemoteConfigModel::class.java)
                    ApiClient.applyRemoteConfig(config)
                } else errors()
                Unit
            }
        }
    }
}
