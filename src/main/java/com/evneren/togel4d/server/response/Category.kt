package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A blog category. */
@Parcelize
data class Category(
    @SerializedName("key") var key: String? = null,
    @SerializedName("label") var label: String? = null,
) : Parcelable
