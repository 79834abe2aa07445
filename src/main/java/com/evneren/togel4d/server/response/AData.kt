package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** A result's prizes: first to sixth, and the ABC line. */
@Parcelize
data class AData(
    @SerializedName("a1") var a1: String? = null,
    @SerializedName("a2") var a2: String? = null,
    @SerializedName("a3") var a3: String? = null,
    @SerializedName("a4") var a4: String? = null,
    @SerializedName("a5") var a5: String? = null,
    @SerializedName("a6") var a6: String? = null,
    @SerializedName("abc") var abc: String? = null,
) : Parcelable, Serializable
