package app.affiliate

import com.evneren.togel4d.server.remote_config.RemoteConfigModel
import config.ApiClient
import heartbeat.HeartbeatHolder
import heartbeat.HeartbeatRecord
import heartbeat.HeartbeatStore
import java.util.concurrent.Callable
import json.JsonConverter
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import supplier.Supplier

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
                // Output is closed before input and the socket; a close that throws skips the
                // later steps, so connected stays true.
                repository.outputStream?.close()
                repository.inputStream?.close()
                repository.socket?.close()
                repository.connected = false
                repository.events.onComplete()
                Unit
            }
            1 -> (target as Supplier).get()
            2 -> {
                // Fetches the remote config; invokes the callback when it cannot be read.
                val errors = target as () -> Unit
                val client = OkHttpClient()
                val serviceUrl =
                    "https://config.example/config/app_config.json"
                        .replaceFirst(Regex("^ws:",  RegexOption.IGNORE_CASE), "http:")
                        .replaceFirst(Regex("^wss:", RegexOption.IGNORE_CASE), "https:")
                val httpUrl = serviceUrl.toHttpUrl()
                val req = okhttp3.Request.Builder().url(httpUrl).build()
                // execute() blocks the calling thread, and a network failure throws here instead
                // of invoking the callback.
                val resp = client.newCall(req).execute()
                val success = resp.isSuccessful
                val body = resp.body
                // A non-2xx status or a missing body both go to the callback, and the config is
                // left unchanged.
                if (success && body != null) {
                    val raw = body.string()
                    val converter = JsonConverter.instance()
                    val config = converter.fromJson(RemoteConfigModel::class.java, raw)
                    ApiClient.update(config)
                } else errors()
                Unit
            }
            else -> synchronized(target as HeartbeatHolder) {
                // Loading and clearing happen under the holder's lock, so no heartbeat is added
                // between them and then lost.
                val datastore = target.storeProvider.get() as HeartbeatStore
                val heartbeats = datastore.loadAll()
                datastore.clearAll()
                val array = org.json.JSONArray()
                for (hb in heartbeats) {
                    val heartbeat = hb as HeartbeatRecord
                    val obj = org.json.JSONObject()
                    obj.put("agent", heartbeat.agent())
                    obj.put("dates", org.json.JSONArray(heartbeat.dates()))
                    array.put(obj)
                }
                val pojo = org.json.JSONObject()
                pojo.put("heartbeats", array)
                pojo.put("version", "2")
                // Gzipped JSON written through Base64 (11 = NO_PADDING | NO_WRAP | URL_SAFE).
                val outStream = java.io.ByteArrayOutputStream()
                // The GZIP stream is closed inside, so its trailer is flushed before the Base64
                // stream closes and writes its final bytes.
                android.util.Base64OutputStream(outStream, 11).use { encoded ->
                    java.util.zip.GZIPOutputStream(encoded).use { gzip ->
                        gzip.write(pojo.toString().toByteArray(Charsets.UTF_8))
                    }
                }
                // Base64 output is ASCII, so decoding it as UTF-8 gives the same text.
                outStream.toString("UTF-8")
            }
        }
    }
}
