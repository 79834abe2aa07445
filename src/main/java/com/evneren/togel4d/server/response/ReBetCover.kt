package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The rounds of a bet to buy again. */
@Parcelize
data class ReBetCover(
    @SerializedName("round_data") var roundData: ArrayList<RoundData?>? = null,
) : Parcelable
