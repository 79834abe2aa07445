/*
 * Holds Firebase and datatransport callbacks, each chosen by the type of target and, in handle, by
 * kind. It runs pending work and hands over a Crashlytics native component or a Remote Config
 * rollouts subscriber once its provider is available. It also sends a gzip-compressed JSON log
 * batch over HTTP and maps the reply to a response, and it finishes two Firebase Messaging task
 * steps. One instance serves one role: target must be of the class that role casts to, or a
 * ClassCastException follows.
 */
package app.ui

// Not built (listed in build/not-built.txt): the parts R8 merged into app/ui/CallbackDispatcher that
// are library code, not the app's: a WorkManager-style pending-work runner, Firebase Crashlytics'
// component-availability callbacks, Google datatransport's CCT backend request, and two Firebase
// Messaging task callbacks. No app code calls them.

import app.crashreport.NativeComponent
import app.crashreport.NativeComponentProxy
import app.crashreport.RolloutsSubscriber
import app.encoding.JsonObjectWriter
import app.encodingerror.EncodeException
import app.holders.ProviderHost
import app.holders.Supplier
import app.logging.Logging
import app.rollouts.RolloutsInterop
import app.scheduling.PendingWork
import app.sync.SyncGuard
import app.transport.TransportBackend
import app.transport.model.LogResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.I_2
import com.google.firebase.messaging.M
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Calendar
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Every method casts target for its own role. kind matters only in handle, where 28 selects the
 * native component and any other value the rollouts subscriber.
 */
class CallbackDispatcherLibraryParts(val target :Any, val kind :Int) :
    OnSuccessListener<Any?>, OnCompleteListener<Any?>, SyncGuard.ListenerCallback, ProviderHost.ProviderReceiver{
    override fun execute(): Any? {
        return (target as PendingWork).run()
    }

    /**
     * pvdr must be non-null, or the !! throws. Kind 28 stores the provided component in the
     * proxy's holder. Other kinds register the subscriber with the provided rollouts interop and
     * then log.
     */
    override fun handle(pvdr: Supplier<Any>?) {
        when(kind){
        28->{
            val ob0 = target as NativeComponentProxy
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
            }
            ob0.component.set(pvdr!!.get() as NativeComponent)
        }
else->{
            val ob0 = target as RolloutsSubscriber
            val ns = pvdr!!.get() as RolloutsInterop
            ns.registerSubscriber(ob0)
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }
    }

    @Throws(IOException::class)
    fun sendRequest(someRequest: TransportBackend.Request) : TransportBackend.Response{
        // The backend supplies the read timeout and the encoder settings. The connect timeout is
        // fixed at 30 seconds.
        val `this`=target as TransportBackend
        val url = someRequest.url
        val requestTag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = `this`.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 goes back to the caller with its
        // Location.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        val apiKey = someRequest.apiKey
        if (apiKey != null) httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)

        // Connection failures become status 500, and encoding or other write I/O failures become
        // 400, so the caller gets a status instead of an exception. ConnectException and
        // UnknownHostException are caught before IOException because they are its subclasses.
        try {
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use {
                    val settings = `this`.config.settings
                    val writer = JsonObjectWriter(
                        BufferedWriter(OutputStreamWriter(it)),
                        settings.objectEncoders,
                        settings.valueEncoders,
                        settings.fallbackEncoder,
                        settings.ignoreNullValues
                    )
                    writer.write(someRequest.payload)
                    writer.finish()
                    // Without this flush the BufferedWriter could keep the end of the JSON back
                    // when the gzip stream is closed and writes its trailer.
                    writer.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return TransportBackend.Response(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return TransportBackend.Response(500, null, 0L)
        } catch (e: EncodeException) {
            Logging.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return TransportBackend.Response(400, null, 0L)
        } catch (e: IOException) {
            Logging.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return TransportBackend.Response(400, null, 0L)
        }

        // Reading the status waits for the server's reply. An IOException here is not caught and
        // reaches the caller, as the @Throws says.
        val responseCode: Int = httpURLConnection.responseCode
        val statusTag = Logging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));

        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl = httpURLConnection.getHeaderField("Location")
            return TransportBackend.Response(responseCode, URL(newUrl), 0L)
        }

        // Any other non-200 status, for example 503, returns with no redirect and a zero wait.
        if (responseCode != 200) {
            return TransportBackend.Response(responseCode, null, 0L)
        }
        // The body is unzipped only when the server labels it gzip. The parsed waitMillis becomes
        // the response's third value.
        return httpURLConnection.getInputStream().use { inputStream ->
            val inputStream1 =
                if ("gzip"== httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
            inputStream1.use { stream ->
                TransportBackend.Response(responseCode, null, LogResponse.parse(BufferedReader(InputStreamReader(stream))).waitMillis)
            }
        }
    }

    /**
     * Ignores p0 and whether its task succeeded; every completion sets a null result on target's
     * b.
     */
    override fun onComplete(p0: Task<Any?>) {
        (target as M.a_2).b.trySetResult(null)
    }

    /**
     * Calls f with 0 only when both checks pass and the result is not already syncing. The flag is
     * read under the result's lock.
     */
    override fun onSuccess(p0: Any?) {
        val `this`= target  as FirebaseMessaging
        val result = p0  as I_2
        if ((`this`.f.a())) {
            if ((result.h.a() != null)) {
                val syncing = synchronized(result) { result.g }
                if (!syncing) {
                    result.f(0L)
                }
            }
        }
    }
}
