package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A commission rate for the user and the downline. */
@Parcelize
data class CommRateData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("comm_rate") var commRate: String? = null,
    @SerializedName("downline_comm_rate") var downlineCommRate: String? = null,
) : Parcelable
