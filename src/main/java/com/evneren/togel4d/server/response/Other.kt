/*
 * Pairs a key with a url string, both read by Gson and possibly null.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Other(@SerializedName("key") val key: String?, @SerializedName("url") val url: String?) :
    Parcelable
