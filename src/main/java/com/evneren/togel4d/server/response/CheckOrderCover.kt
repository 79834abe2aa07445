package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The price of a bet-two order. */
@Parcelize
data class CheckOrderCover(
    @SerializedName("double_amount") var doubleAmount: Num? = null,
) : Parcelable
