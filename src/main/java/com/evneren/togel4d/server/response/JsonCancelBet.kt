package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A cancelled bet. */
@Parcelize
data class JsonCancelBet(
    @SerializedName("data") var data: CancelBetCover? = null,
) : RootResponse(), Parcelable
