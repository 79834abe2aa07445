package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A page of commissions. */
@Parcelize
data class BonusCommissionCover(
    @SerializedName("data") var data: ArrayList<BonusCommission?>? = null,
    @SerializedName("current_page") var currentPage: Int? = null,
    @SerializedName("last_page") var lastPage: Int? = null,
) : Parcelable
