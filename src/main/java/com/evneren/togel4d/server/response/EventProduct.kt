package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A product of an event (its key, such as "lucky_number" or "live-draw"), with its demo and play links. */
@Parcelize
data class EventProduct(
    @SerializedName("product") var product: String? = null,
    @SerializedName("demo_url") var demoUrl: String? = null,
    @SerializedName("url") var url: String? = null,
) : Parcelable
