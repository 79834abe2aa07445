package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The lottery pools of bet two. */
@Parcelize
data class JsonBet2LotteryPool(
    @SerializedName("data") var data: LotteryPoolCover? = null,
) : RootResponse(), Parcelable
