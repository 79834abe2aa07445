package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Partnerships and the link for all of them. */
@Parcelize
data class PartnershipCover(
    @SerializedName("partnerships") var partnerships: ArrayList<Partnership?>? = null,
    @SerializedName("partnership_link") var partnershipLink: String? = null,
) : Parcelable
