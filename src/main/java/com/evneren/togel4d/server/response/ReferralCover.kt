package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The user's referral link. */
@Parcelize
data class ReferralCover(
    @SerializedName("referrer_link") var referrerLink: String? = null,
    @SerializedName("custom_name") var customName: String? = null,
) : Parcelable
