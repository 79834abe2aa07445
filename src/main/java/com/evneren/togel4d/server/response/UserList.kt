package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A referred user with turnover and last deposit. */
@Parcelize
data class UserList(
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("total_turnover_username") var totalTurnoverUsername: String? = null,
    @SerializedName("total_turnover") var totalTurnover: Num? = null,
    @SerializedName("last_deposit_date") var lastDepositDate: String? = null,
) : Parcelable
