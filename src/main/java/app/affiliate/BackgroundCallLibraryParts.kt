package app.affiliate

// Not built (listed in build/not-built.txt): the library parts R8 merged into BackgroundCall - a
// Firebase component supplier call and the Firebase heartbeat payload builder. No app code uses them.

import heartbeat.HeartbeatHolder
import heartbeat.HeartbeatRecord
import heartbeat.HeartbeatStore
import supplier.Supplier
import java.util.concurrent.Callable

class BackgroundCallLibraryParts(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Callable<Any> {

    /**
     * Kind 1 returns the supplier's value. Every other kind builds the heartbeat payload, and
     * target must have the type each kind casts it to.
     */
    override fun call(): Any {
        return when (kind) {
            1 -> (target as Supplier).get()
            else -> synchronized(target as HeartbeatHolder) {
                // Loading and clearing happen under the holder's lock, so no heartbeat is added
                // between them and then lost.
                val datastore = target.storeProvider.get() as HeartbeatStore
                val heartbeats = datastore.loadAll()
                datastore.clearAll()
                val array = org.json.JSONArray()
                // With nothing stored, the array stays empty, but a payload is still built and
                // returned.
                for (hb in heartbeats) {
                    val heartbeat = hb as HeartbeatRecord
                    val obj = org.json.JSONObject()
                    obj.put("agent", heartbeat.agent())
                    obj.put("dates", org.json.JSONArray(heartbeat.dates()))
                    array.put(obj)
                }
                val pojo = org.json.JSONObject()
                pojo.put("heartbeats", array)
                // For example: {"heartbeats":[{"agent":"…","dates":["…"]}],"version":"2"}.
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
