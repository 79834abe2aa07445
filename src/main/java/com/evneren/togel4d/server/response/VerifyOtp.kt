package com.evneren.togel4d.server.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Whether registering in one country needs a code sent to the mobile number. */
@Parcelize
data class VerifyOtp(
    @SerializedName("country_id") var countryId: String? = null,
    @SerializedName("verify_otp") var verifyOtp: Boolean? = null,
) : Parcelable
