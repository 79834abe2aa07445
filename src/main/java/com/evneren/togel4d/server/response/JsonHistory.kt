package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A page of history. */
@Parcelize
data class JsonHistory(
    @SerializedName("data") var data: HistoryCover? = null,
) : RootResponse(), Parcelable
