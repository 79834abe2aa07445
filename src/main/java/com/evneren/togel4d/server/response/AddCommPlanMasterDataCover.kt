package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Rates and the conditions of an active member. */
@Parcelize
data class AddCommPlanMasterDataCover(
    @SerializedName("data") var data: ArrayList<SideCommRate?>? = null,
    @SerializedName("condition_data") var conditionData: ConditionData? = null,
) : Parcelable
