/*
 * Builds Retrofit service proxies for a base URL and an API version held in two state holders,
 * which remote config can replace at run time. Each create call builds its own Gson, OkHttpClient
 * and Retrofit, and reads both holders at that moment. Every request of those clients passes
 * through AuthHeaderInterceptor, which reaches the session through sessionManagerLazy.
 */
package app.network

import app.adapter.CoroutineCallAdapterFactory
import app.affiliate.SessionManager
import app.prefs.AndroidContextProvider
import app.util.LiveDataFactory
import com.evneren.togel4d.common.model.NumAdapter
import com.evneren.togel4d.server.remote_config.RemoteConfigModel
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient : KoinComponent {
    // Dependencies resolved lazily from Koin; the session manager from the Koin running now
    val sessionManagerLazy: Lazy<SessionManager> get() = inject()
    private val androidContextLazy by inject<AndroidContextProvider>()

    val baseUrl = LiveDataFactory.createState("https://backend.example/")

    val apiVersion = LiveDataFactory.createState("v1.0.0")

    /** The name some callers use for [create]. */
    fun <T> createService(serviceClass: Class<T>, timeoutSecond: Long): T = create(serviceClass, timeoutSecond)

    fun <T> create(serviceClass: Class<T>, timeoutSecond: Long): T {
        val baseUrlWithApiVersion = "${baseUrl.value}api/${apiVersion.value}/".toHttpUrl()

        // Lenient parsing and serializeNulls apply to every body this service sends or reads, and
        // dates use this pattern with no time zone.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(NumAdapter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .serializeNulls()
            .setLenient()
            .create()

        // Connect, read and write all share timeoutSecond. Retry on connection failure is off, so
        // a dropped connection reaches the caller as an IOException instead of being retried.
        val client = OkHttpClient().newBuilder()
            .addInterceptor(AuthHeaderInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .retryOnConnectionFailure(false)
            .connectTimeout(timeoutSecond, TimeUnit.SECONDS)
            .readTimeout(timeoutSecond, TimeUnit.SECONDS)
            .writeTimeout(timeoutSecond, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrlWithApiVersion)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

        return retrofit.create(serviceClass)
    }

    /**
     * Affects only services created afterwards by create.
     */
    fun applyRemoteConfig(model: RemoteConfigModel) {
        val baseUrlPrefix = model.baseUrlPrefix()?.value()
        val baseUrlSuffix = model.baseUrlSuffix()?.value()
        // Both parts must be present, or the old base URL stays. Their joined value must end in a
        // slash for create to build a valid path.
        if (baseUrlPrefix != null && baseUrlSuffix != null) {
            ApiClient.baseUrl.value = "$baseUrlPrefix$baseUrlSuffix"
        }

        val apiVersion = model.apiVersion()?.value()
        if (apiVersion != null) {
            // The value is stored through toString, whatever its type, and goes into the path as
            // that text.
            ApiClient.apiVersion.value = apiVersion.toString()
        }
    }

}
