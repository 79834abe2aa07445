package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A placed bet-two order and the balance after it. */
@Parcelize
data class BetTwoCover(
    @SerializedName("balance") var balance: Num? = null,
    @SerializedName("data") var data: BetTwoData? = null,
) : Parcelable
