package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A placed bet. */
@Parcelize
data class JsonBet(
    @SerializedName("data") var data: BetCover? = null,
) : RootResponse(), Parcelable
