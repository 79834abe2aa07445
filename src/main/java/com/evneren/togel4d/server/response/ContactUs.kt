package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One way to contact support. */
@Parcelize
data class ContactUs(
    @SerializedName("key") var key: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("img") var img: String? = null,
    @SerializedName("is_active") var isActive: Boolean? = null,
) : Parcelable
