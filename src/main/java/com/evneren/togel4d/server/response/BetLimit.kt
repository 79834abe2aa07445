package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The lowest and highest amount of a bet, and its step. */
@Parcelize
data class BetLimit(
    @SerializedName("min") var min: Num? = null,
    @SerializedName("max") var max: Num? = null,
    @SerializedName("step") var step: Num? = null,
) : Parcelable
