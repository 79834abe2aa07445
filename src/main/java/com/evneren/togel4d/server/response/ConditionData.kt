package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** What makes a member active. */
@Parcelize
data class ConditionData(
    @SerializedName("active_member_minimum_deposit") var activeMemberMinimumDeposit: String? = null,
    @SerializedName("active_member_valid_turnover") var activeMemberValidTurnover: String? = null,
    @SerializedName("total_commission_active_members") var totalCommissionActiveMembers: String? = null,
) : Parcelable
