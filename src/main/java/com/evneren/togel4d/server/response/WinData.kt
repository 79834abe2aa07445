package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A win of a bet: the number hit, the amount won, the pool and its icon, and the receipt tag. */
@Parcelize
data class WinData(
    @SerializedName("hit_number") var hitNumber: String? = null,
    @SerializedName("hit_amount") var hitAmount: Num? = null,
    @SerializedName("img_url") var imgUrl: String? = null,
    @SerializedName("receipt_tag") var receiptTag: String? = null,
    @SerializedName("pool_side") var poolSide: String? = null,
) : Parcelable
