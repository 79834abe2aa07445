package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** The big, small and A bet amounts of a round. */
@Parcelize
data class BetType(
    @SerializedName("big") var big: String? = null,
    @SerializedName("small") var small: String? = null,
    @SerializedName("a") var a: AData? = null,
) : Parcelable, Serializable
