package app.json

import com.evneren.togel4d.common.model.NumAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's one Gson for storing models as JSON (master data, CMS data, other URLs) and for
 * sending lists as JSON strings in request bodies. It reads and writes [com.evneren.togel4d.common.model.Num]
 * as plain JSON numbers, like ApiClient's Gson.
 */
object JsonConverter {

    /**
     * Built once on first access. Gson is thread-safe, so one instance serves all callers.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(NumAdapter())
        .create()

    /**
     * All three accessors return that same instance.
     */
    @JvmStatic
    fun getInstance(): Gson = gson

    @JvmStatic
    fun instance(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson
}
