package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The kinds of history one can view. */
@Parcelize
data class JsonHistoryMasterData(
    @SerializedName("data") var data: ArrayList<HistoryMasterDataCover>? = null,
) : RootResponse(), Parcelable
