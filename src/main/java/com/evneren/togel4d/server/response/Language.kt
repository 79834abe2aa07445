package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A language the app offers. */
@Parcelize
data class Language(
    @SerializedName("id") var id: String? = null,
    @SerializedName("label") var label: String? = null,
) : Parcelable
