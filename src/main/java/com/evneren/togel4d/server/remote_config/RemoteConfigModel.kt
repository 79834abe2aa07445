package com.evneren.togel4d.server.remote_config

import com.google.gson.annotations.SerializedName

/**
 * The app's remote config: the backend's base URL in two parts and the API version. Each entry is
 * an object with one "value".
 */
class RemoteConfigModel(
    @SerializedName("base_url_prefix") private val baseUrlPrefix: Entry? = null,
    @SerializedName("base_url_suffix") private val baseUrlSuffix: Entry? = null,
    @SerializedName("api_version") private val apiVersion: Entry? = null,
) {
    /**
     * An entry, or its value(), is null when the key is absent, so check both.
     */
    fun baseUrlPrefix(): Entry? = baseUrlPrefix

    fun baseUrlSuffix(): Entry? = baseUrlSuffix

    fun apiVersion(): Entry? = apiVersion

    /**
     * The default makes a no-arg constructor Gson can use.
     */
    class Entry(@SerializedName("value") private val value: String? = null) {
        fun value(): String? = value
    }
}
