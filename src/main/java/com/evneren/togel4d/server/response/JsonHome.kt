package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The home page. */
@Parcelize
data class JsonHome(
    @SerializedName("data") var data: HomeCover? = null,
) : RootResponse(), Parcelable
