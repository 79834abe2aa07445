package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A commission plan. */
@Parcelize
data class GetCommPlanCover(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
) : Parcelable
