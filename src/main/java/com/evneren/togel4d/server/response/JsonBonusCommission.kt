package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A page of commissions. */
@Parcelize
data class JsonBonusCommission(
    @SerializedName("data") var data: BonusCommissionCover? = null,
) : RootResponse(), Parcelable
