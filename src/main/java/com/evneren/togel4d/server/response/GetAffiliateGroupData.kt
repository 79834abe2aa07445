package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An affiliate group. */
@Parcelize
data class GetAffiliateGroupData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
) : Parcelable
