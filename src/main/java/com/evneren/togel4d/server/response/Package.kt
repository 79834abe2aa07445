package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A package of a rank. */
@Parcelize
data class Package(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    var providerImageDrawableIdList: ArrayList<Int>? = null,
) : Parcelable
