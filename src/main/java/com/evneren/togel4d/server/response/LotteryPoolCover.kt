package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The lottery pools of bet two, and whether any has a 3pm draw. */
@Parcelize
data class LotteryPoolCover(
    @SerializedName("has3pm_pool") var has3pmPool: Boolean? = null,
    @SerializedName("lottery_pool_list") var lotteryPoolList: ArrayList<LotteryPool>? = null,
) : Parcelable
