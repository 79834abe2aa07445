package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** One round of a bet: the number, its play flags, bet type and amounts. */
@Parcelize
data class RoundData(
    @SerializedName("number") var number: String? = null,
    @SerializedName("rv") var rv: Boolean? = null,
    @SerializedName("box") var box: Boolean? = null,
    @SerializedName("ibox") var ibox: Boolean? = null,
    @SerializedName("bet_type") var betType: BetType? = null,
    @SerializedName("amount") var amount: Num? = null,
    @SerializedName("sub_total") var subTotal: Num? = null,
) : Parcelable, Serializable
