package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A placed bet-two order. */
@Parcelize
data class BetTwoData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("amount") var amount: Num? = null,
    @SerializedName("custom_round_data") var customRoundData: String? = null,
) : Parcelable
