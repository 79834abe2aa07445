package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.common.model.Num
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The user's commissions, a page at a time. */
@Parcelize
data class BonusCommissionCover(
    @SerializedName("commission_records") var commissionRecords: CommissionRecords? = null,
) : Parcelable

/** A page of commissions: its rows, its number and the last page's. */
@Parcelize
data class CommissionRecords(
    @SerializedName("data") var bonusCommissionList: ArrayList<BonusCommission?>? = null,
    @SerializedName("current_page") var currentPage: Num? = null,
    @SerializedName("last_page") var lastPage: Num? = null,
) : Parcelable
