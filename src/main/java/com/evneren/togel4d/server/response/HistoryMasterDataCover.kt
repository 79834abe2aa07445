package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A kind of history one can view. */
@Parcelize
data class HistoryMasterDataCover(
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") var name: String? = null,
) : Parcelable
