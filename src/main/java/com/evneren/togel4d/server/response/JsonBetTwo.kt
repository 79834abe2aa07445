package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A placed bet-two order. */
@Parcelize
data class JsonBetTwo(
    @SerializedName("data") var data: BetTwoCover? = null,
) : RootResponse(), Parcelable
