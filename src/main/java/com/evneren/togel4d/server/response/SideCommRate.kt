package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.evneren.togel4d.server.body.SideCommPlan
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A rate the user can give part of to a side commission plan. */
@Parcelize
data class SideCommRate(
    @SerializedName("title") var title: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("default_comm") var defaultComm: String? = null,
    var sideCommPlan: SideCommPlan? = null,
) : Parcelable
