package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A telco gateway. */
@Parcelize
data class TelcoGateway(
    @SerializedName("name") var name: String? = null,
    @SerializedName("code") var code: String? = null,
) : Parcelable
