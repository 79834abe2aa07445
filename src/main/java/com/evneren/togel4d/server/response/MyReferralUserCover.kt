/*
 * Wraps one ReferralUserList read by Gson from the referral_user_list key, which may be null.
 */
package com.evneren.togel4d.server.response

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyReferralUserCover(
    @SerializedName("referral_user_list") val referralUserList: ReferralUserList?,
) : Parcelable
